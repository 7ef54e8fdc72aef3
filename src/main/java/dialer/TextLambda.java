/*
 * Re-invokes DialerUi.StatusLine with the stored text and enabled flag. changedA | 1 goes through
 * p0.d_2.U, while changedB is passed unchanged as the last argument.
 */
package dialer;

import kotlin.Unit;

import p0.p_2;

import ui.DialerUi;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int changedA;
    public final int changedB;

    /**
     * The constructor takes enabled before text, the reverse of the order StatusLine receives
     * them.
     */
    public TextLambda(boolean enabled, String text, int changedA, int changedB) {
        this.text = text;
        this.enabled = enabled;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        ((Integer) arg2).getClass();
        int changed = p0.d_2.U(this.changedA | 1);
        DialerUi.StatusLine(this.text, this.enabled, composer, changed, this.changedB);
        return Unit.INSTANCE;
    }
}
