package dialer;

import Y4.A_2;

import p0.p_2;

import ui.DialerUi;

/**
 * Re-invokes DialerUi.DigitButton for the captured digit and click action.
 */
public final class DigitButtonLambda implements l5.e_2 {
    public final char digit;
    public final l5.a_2 action;
    public final int changed;

    public DigitButtonLambda(char digit, l5.a_2 action, int changed) {
        this.digit = digit;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is set before p0.d_2.U, as in the other lambdas.
        int changed = p0.d_2.U(this.changed | 1);
        DialerUi.DigitButton(this.digit, this.action, composer, changed);
        return A_2.a;
    }
}
