/*
 * Supplies the text inside two buttons as a three-argument function: the instance with id 0
 * renders "Scan again" and every other id renders "Grant", each through M0_2.b with the passed
 * composer. Each call casts its arguments to the row scope, composer and changed bits, rejects a
 * null scope, and returns Unit.
 */
package qr.scan;

import kotlin.Unit;

import Z.T_2;

import m0.M0_2;

import p0.p_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    public static final ButtonContent SCAN_AGAIN = new ButtonContent(0);
    public static final ButtonContent GRANT = new ButtonContent(1);
    public final int $id;

    public ButtonContent(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.$id) {
            case 0:
                T_2 scanRowScope = (T_2) scope;
                p_2 scanComposer = (p_2) composer;
                int scanChanged = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scanRowScope, "$this$Button");
                // Text is emitted unless the changed bits masked with 17 equal 16 and composer.x()
                // returns true, in which case composer.L() runs instead; for example changed 16
                // gives 16 & 17 = 16 and defers to x(), while changed 17 gives 17 and always
                // emits.
                if ((scanChanged & 17) != 16 || !scanComposer.x()) {
                    M0_2.b("Scan again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scanComposer, 6, 0, 131070);
                } else {
                    scanComposer.L();
                }
                break;
            // Any id other than 0, not only the 1 used by GRANT, lands here and shows Grant.
            default:
                T_2 grantRowScope = (T_2) scope;
                p_2 grantComposer = (p_2) composer;
                int grantChanged = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(grantRowScope, "$this$Button");
                if ((grantChanged & 17) != 16 || !grantComposer.x()) {
                    M0_2.b("Grant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, grantComposer, 6, 0, 131070);
                } else {
                    grantComposer.L();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
