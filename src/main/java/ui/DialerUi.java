/*
 * Draws the dialer. DialerTab collects the view model's saved extension, dialed extension and call
 * state, starts an effect keyed on the passed number, and renders DialerScreen with those states.
 * The other composables each draw one part: a button, the status text, the mute and speaker
 * controls, or the dialpad. Each restartable composable closes its restart group by registering a
 * lambda that holds its own arguments, so it can be rerun alone with the same inputs. Click
 * handlers are stored in the composer and rebuilt only when what they capture changes, so buttons
 * keep the same function objects across recompositions.
 */
package ui;

import app.call.state.CallConnected;
import app.call.state.VoiceClient;
import app.nav.CallUiDispatcher;
import app.nav.ComposeWrapper;

import dialer.CallButtonContent;
import dialer.ChoiceLambda;
import dialer.DialerComposables;
import dialer.DialerScreen;
import dialer.DialerViewModel;
import dialer.DigitButtonLambda;
import dialer.DigitClick;
import dialer.DigitLabel;
import dialer.SaveExtensionEffect;
import dialer.SwitchLambda;
import dialer.TextLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.V_2;
import p0.p_2;

/** The dialer's composables: the call button, a digit button, the status line, the dialpad and the tab. */
public abstract class DialerUi {
    // The dialpad's rows of digits.
    private static final String[] ROWS = {"123", "456", "789", "*0#"};

    /** The call button; while [inCall] it hangs up through [onHangUp], else it calls through [onCall]. */
    public static final void CallButton(boolean inCall, Function0 onCall, Function0 onHangUp, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(1609512146);
        // Defaults 508: all but the click, the modifier and the content.
        m0.r0_2.b(inCall ? onHangUp : onCall, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                x0.f.b(-1391584346, new CallButtonContent(inCall), c), c, 805306368, 508);
        // The restart lambda keeps inCall and both callbacks, so a rerun makes the same choice
        // between them.
        c.endRestartGroup().updateScope(new ChoiceLambda(inCall, onCall, onHangUp, changed));
    }

    /** One dialpad button that shows [digit]. */
    public static final void DigitButton(char digit, Function0 onClick, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-1866541349);
        // Defaults are 510 here against 508 in CallButton; the difference of 2 is bit 1, the
        // modifier slot, which this call leaves at its default because it passes null there.
        m0.r0_2.b(onClick, null, false, null, null, null, null, null, null, x0.f.b(-258167213, new DigitLabel(digit), c), c, 805306368, 510);
        c.endRestartGroup().updateScope(new DigitButtonLambda(digit, onClick, changed));
    }

    /** The call status text; [isError] shows it as an error. Bit 1 of [defaults] leaves isError at false. */
    public static final void StatusLine(String text, boolean isError, p_2 composer, int changed, int defaults) {
        p_2 c = composer.startRestartGroup(-2130170117);
        // Worked cases: defaults 2 with isError true gives error false; defaults 0 with isError
        // true gives error true.
        boolean error = (defaults & 2) == 0 && isError;
        long color = error ? ((m0.t_2) c.k(m0.v.a)).w : 0L;
        m0.M0_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
        // The lambda stores the original isError and defaults, so a rerun applies the same bit
        // check again.
        c.endRestartGroup().updateScope(new TextLambda(isError, text, changed, defaults));
    }

    /** Mute and speaker of the [connected] call on [voiceClient]; each label names what a tap does. */
    public static final void CallControls(CallConnected connected, VoiceClient voiceClient, p_2 composer) {
        // The two dispatchers get different branch values, 0 and 1, so mute and speaker never
        // share a stored handler.
        Function1 mute = dispatcher(voiceClient, 0, "mute", composer);
        Function1 speaker = dispatcher(voiceClient, 1, "speaker", composer);
        Z.Layouts.Row(null, 8, 0.0F, (c1, n1) -> {
            p_2 row = (p_2) c1;
            // Each tap sends the negation of the current flag, so the button toggles: with muted
            // true it calls mute with false and reads Unmute.
            m0.r0_2.b(() -> mute.invoke(!connected.muted), null, false, null, null, null, null, null, null,
                    IncomingCallScreenKt.label(connected.muted ? "Unmute" : "Mute"), row, 805306368, 510);
            m0.r0_2.b(() -> speaker.invoke(!connected.speakerOn), null, false, null, null, null, null, null, null,
                    IncomingCallScreenKt.label(connected.speakerOn ? "Speaker off" : "Speaker on"), row, 805306368, 510);
            return Unit.INSTANCE;
        }, composer);
    }

    // The dispatcher of [branch] on [voiceClient], remembered as DialerScreen remembers its handlers.
    private static Function1 dispatcher(VoiceClient voiceClient, int branch, String name, p_2 composer) {
        composer.Q(branch);
        boolean clientChanged = composer.h(voiceClient);
        Object handler = composer.G();
        // A new CallUiDispatcher is built only when clientChanged is true or G returns p0.l_2.a;
        // otherwise the stored handler is returned as is, and the buttons keep the same function
        // object.
        if (clientChanged || handler == p0.l_2.a) {
            handler = new CallUiDispatcher(1, voiceClient, VoiceClient.class, name, name + "(Z)V", 0, branch);
            composer.a0(handler);
        }
        composer.p(false);
        return (Function1) handler;
    }

    /** The digit buttons and the backspace button. */
    public static final void Dialpad(Function1 onDigit, Function0 onBackspace, B0.p_2 modifier, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-1734651420);
        // Each string in ROWS becomes one row of digit buttons, and the backspace icon button is
        // added after the last row.
        Z.Layouts.Column(modifier, new Z.g_2(8), B0.b_2.V, (c1, n1) -> {
            p_2 column = (p_2) c1;
            for (String row : ROWS) {
                Z.Layouts.Row(androidx.compose.foundation.layout.c_2.a, 8, 0.0F, (c2, n2) -> {
                    p_2 line = (p_2) c2;
                    for (char digit : row.toCharArray()) {
                        // Each digit passes its own char code to Q, for example 49 for '1' and 35
                        // for '#', so the twelve buttons get twelve distinct values.
                        line.Q(digit);
                        Object click = line.G();
                        // The click is remembered per digit and rebuilt when onDigit changes.
                        if (click == p0.l_2.a || ((DigitClick) click).controller != onDigit) {
                            click = new DigitClick(onDigit, digit);
                            line.a0(click);
                        }
                        DigitButton(digit, (Function0) click, line, 0);
                        line.p(false);
                    }
                    return Unit.INSTANCE;
                }, column);
            }
            m0.r0_2.IconButton(onBackspace, null, DialerComposables.backspaceLambda, column);
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new ComposeWrapper(onDigit, onBackspace, modifier, changed, 2));
    }

    /** The dialer tab over [viewModel], with [number] put into the dial input. */
    public static final void DialerTab(String number, DialerViewModel viewModel, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(1072412313);
        // These three state holders are passed to DialerScreen whole, not as values, so
        // DialerScreen reads them itself.
        V_2 extension = p0.d_2.collectAsState(viewModel.savedExtensionFlow, c);
        V_2 dialed = p0.d_2.collectAsState(viewModel.extensionFlow, c);
        V_2 callState = p0.d_2.collectAsState(viewModel.callState, c);
        // The effect is keyed on number, so it restarts only when a different number arrives;
        // SaveExtensionEffect is given the view model and that number.
        p0.d_2.LaunchedEffect(number, new SaveExtensionEffect(viewModel, null, number), c);
        x0.f.b(-1514232981, new DialerScreen(viewModel, extension, dialed, callState), c).invoke(c, 0);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 0, number, viewModel));
    }
}
