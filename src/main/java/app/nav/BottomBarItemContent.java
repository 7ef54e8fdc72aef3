/*
 * Draws one part of a bottom bar item for its BottomDest. Kind 0 passes the dest's icon and label
 * to K_2.a, and any other kind passes the label alone to M0_2.b. BottomNavBar builds one of each
 * kind per destination.
 */
package app.nav;

import kotlin.Unit;

import m0.K_2;
import m0.M0_2;
import kotlin.jvm.functions.Function2;

/** Icon (kind 0) or label (any other kind) of a bottom bar item. */
public final class BottomBarItemContent implements Function2 {
    public final int kind;
    public final BottomDest dest;

    public BottomBarItemContent(BottomDest bottomDest, int i) {
        this.kind = i;
        this.dest = bottomDest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    p0.p_2 composer = (p0.p_2) obj;
                    // When the low two bits of the changed flags are 2 (for example 6 & 3 = 2) and
                    // composer.x() is true, composer.L() runs in place of drawing; any other flags
                    // draw the content.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        BottomDest bottomDest = this.dest;
                        K_2.a(bottomDest.icon, bottomDest.label, null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        M0_2.b(this.dest.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
