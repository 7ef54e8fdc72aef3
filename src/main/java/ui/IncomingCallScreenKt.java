package ui;

import com.twilio.voice.CallInvite;

import kotlin.jvm.functions.Function0;

import p0.p_2;

/** The screen shown while a call invite rings. */
public abstract class IncomingCallScreenKt {
    /** Shows the caller of [invite] with accept and reject buttons. */
    public static final void IncomingCallScreen(CallInvite invite, Function0 onAccept, Function0 onReject, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 7");
    }
}
