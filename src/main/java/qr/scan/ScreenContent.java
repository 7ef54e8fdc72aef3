/*
 * Re-invokes ScanScreen with the captured view model as a two-argument composable body, ignoring
 * the passed changed value after casting it to Integer.
 */
package qr.scan;

import kotlin.Unit;

import p0.p_2;

import ui.ScanScreenKt;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final ScanViewModel $screen;
    public final int $$changed;

    public ScreenContent(ScanViewModel scanViewModel, int changed) {
        this.$screen = scanViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        ((Integer) changedObject).intValue();
        // The stored changed bits get bit 1 set before p0.d_2.U; for example 0 becomes 1 and 6
        // becomes 7.
        int updatedChanged = p0.d_2.U(this.$$changed | 1);
        ScanScreenKt.ScanScreen(this.$screen, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
