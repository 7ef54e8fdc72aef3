/*
 * Calls one of three composables again with the arguments captured at construction, chosen by
 * kind. Kind 0 calls RootTabScaffold with a Uri, kind 1 calls IncomingCallScreen with a
 * CallInvite, and any other kind calls DialerUi.Dialpad with a Function1. Because first and second
 * are stored as Object and cast per kind, the constructor caller must pair each kind with matching
 * argument types, or invoke throws ClassCastException.
 */
package app.nav;

import kotlin.Unit;

import android.net.Uri;

import app.call.state.VoiceClient;

import com.twilio.voice.CallInvite;

import ui.DialerUi;
import ui.IncomingCallScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a screen with the arguments it was first called with. */
public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Function0 action;
    public final Object second;
    public final int changed;

    public ComposeWrapper(Object o, Function0 a_, Object o1, int i, int i1) {
        kind = i1;
        first = o;
        action = a_;
        second = o1;
        changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = kind;
        p0.p_2 composer = (p0.p_2) o;
        switch (i) {
            case 0:
                {
                    // changed | 1 sets the lowest bit of the stored flags before they go through
                    // p0.d_2.U; every branch uses the same formula.
                    int flags = p0.d_2.U(changed | 1);
                    RootTabScaffoldKt.RootTabScaffold((Uri) first, action, (VoiceClient) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = p0.d_2.U(changed | 1);
                    IncomingCallScreenKt.IncomingCallScreen((CallInvite) first, action, (Function0) second, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = p0.d_2.U(changed | 1);
                    Function0 onAction = action;
                    B0.p_2 modifier = (B0.p_2) second;
                    // In this branch the roles shift: first is the Function1 and second is the
                    // B0.p_2 modifier, while action stays the Function0.
                    DialerUi.Dialpad((Function1) first, onAction, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
