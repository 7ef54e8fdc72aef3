package ui;

import p0.p_2;

/** The dialer route's screen. */
public abstract class DialerScreenKt {
    /** The dialer screen; [number], when not null, is put into the dial input. */
    public static final void DialerScreen(String number, B0.p_2 modifier, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 7");
    }
}
