/*
 * Draws the screen for a ringing call invite: a title, the caller taken from the invite, and a row
 * of accept and reject buttons that call the given callbacks directly. The label helper builds
 * button content that shows a single text, and DialerUi's call controls use it too. The restart
 * lambda keeps the invite and both callbacks, so the screen can be drawn again with the same
 * arguments.
 */
package ui;

import app.nav.ComposeWrapper;

import com.twilio.voice.CallInvite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p0.p_2;

/** The screen shown while a call invite rings. */
public abstract class IncomingCallScreenKt {
    /** Shows the caller of [invite] with accept and reject buttons. */
    public static final void IncomingCallScreen(CallInvite invite, Function0 onAccept, Function0 onReject, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-1193545342);
        // getFrom is called twice, once for the test and once for the value; a null sender shows
        // "Unknown".
        String caller = invite.getFrom() != null ? invite.getFrom() : "Unknown";
        Z.Layouts.Column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 24), new Z.g_2(12), B0.b_2.W, (c1, n1) -> {
            p_2 column = (p_2) c1;
            m0.M0_2.b("Incoming call", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m0.S0_2) column.k(m0.T0_2.a)).h, column, 6, 0, 65534);
            m0.M0_2.b(caller, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131070);
            Z.Layouts.Row(null, 12, 0.0F, (c2, n2) -> {
                p_2 row = (p_2) c2;
                m0.r0_2.b(onAccept, null, false, null, null, null, null, null, null, label("Accept"), row, 805306368, 510);
                m0.r0_2.b(onReject, null, false, null, null, null, null, null, null, label("Reject"), row, 805306368, 510);
                return Unit.INSTANCE;
            }, column);
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new ComposeWrapper(invite, onAccept, onReject, changed, 1));
    }

    // A button's content: the text alone.
    static kotlin.jvm.functions.Function3 label(String text) {
        // The lambda captures text, so every call gives a new content function; it ignores the
        // scope and draws only the text.
        return (scope, c, n) -> {
            m0.M0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) c, 6, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
