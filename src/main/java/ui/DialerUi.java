package ui;

import dialer.DialerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.p_2;

/** The dialer's composables: the call button, a digit button, the status line, the dialpad and the tab. */
public abstract class DialerUi {
    /** The call button; while [inCall] it hangs up through [onHangUp], else it calls through [onCall]. */
    public static final void CallButton(boolean inCall, Function0 onCall, Function0 onHangUp, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 7");
    }

    /** One dialpad button that shows [digit]. */
    public static final void DigitButton(char digit, Function0 onClick, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 7");
    }

    /** The call status text; [isError] shows it as an error. Bit 1 of [defaults] leaves isError at false. */
    public static final void StatusLine(String text, boolean isError, p_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("issue 7");
    }

    /** The digit buttons and the backspace button. */
    public static final void Dialpad(Function1 onDigit, Function0 onBackspace, B0.p_2 modifier, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 7");
    }

    /** The dialer tab over [viewModel], with [number] put into the dial input. */
    public static final void DialerTab(String number, DialerViewModel viewModel, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 7");
    }
}
