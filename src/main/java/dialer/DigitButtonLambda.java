/*
 * Re-invokes DialerUi.DigitButton with the stored digit, action and changed value, passing changed
 * | 1 through p0.d_2.U. The Integer argument is unboxed and otherwise unused, so a null throws
 * NullPointerException.
 */
package dialer;

import kotlin.Unit;

import p0.p_2;

import ui.DialerUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DigitButtonLambda implements Function2 {
    public final char digit;
    public final Function0 action;
    public final int changed;

    public DigitButtonLambda(char digit, Function0 action, int changed) {
        this.digit = digit;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = p0.d_2.U(this.changed | 1);
        DialerUi.DigitButton(this.digit, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
