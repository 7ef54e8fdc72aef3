/*
 * Re-invokes DialerUi.CallButton with the stored selected flag, both callbacks and the changed
 * value, passing changed | 1 through p0.d_2.U. The Integer argument is unboxed and otherwise
 * unused, so a null throws NullPointerException before the call.
 */
package dialer;

import kotlin.Unit;

import p0.p_2;

import ui.DialerUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceLambda implements Function2 {
    public final boolean selected;
    public final Function0 first;
    public final Function0 second;
    public final int changed;

    public ChoiceLambda(boolean selected, Function0 first, Function0 second, int changed) {
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = p0.d_2.U(this.changed | 1);
        DialerUi.CallButton(this.selected, this.first, this.second, composer, changed);
        return Unit.INSTANCE;
    }
}
