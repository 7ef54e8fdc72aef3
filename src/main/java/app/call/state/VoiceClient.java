package app.call.state;

import android.content.Context;
import android.media.AudioManager;

import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import voice.CallIdle;

/**
 * The call manager: places, accepts and hangs up calls through the Twilio Voice SDK and publishes
 * the call state. One instance per app, from di.AppModule.
 */
public final class VoiceClient {
    public final Context context;
    public final AudioManager audioManager;
    // The current voice.CallState; every client starts idle.
    public final MutableStateFlow callState;
    // The call placed or accepted last; null while there is none.
    public Call activeCall;
    // The invite of the ringing incoming call; null while none rings.
    public CallInvite pendingInvite;
    public final CallEventListener callListener;

    public VoiceClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Object service = context.getSystemService("audio");
        Intrinsics.checkNotNull(service, "null cannot be cast to non-null type android.media.AudioManager");
        this.audioManager = (AudioManager) service;
        this.callState = StateFlowKt.MutableStateFlow(CallIdle.INSTANCE);
        this.callListener = new CallEventListener(this);
    }

    // Suspends until the call to [to] is placed; PlaceCallContinuation re-enters it.
    public final Object placeCall(String to, Continuation continuation) {
        throw new UnsupportedOperationException("issue 6");
    }

    // Suspends until [fcmToken] is registered for incoming-call pushes; RegisterContinuation
    // re-enters it.
    public final Object register(String fcmToken, Continuation continuation) {
        throw new UnsupportedOperationException("issue 6");
    }

    public final void hangUp() {
        Call call = this.activeCall;
        // The listener's onDisconnected then resets the state and the audio routing.
        if (call != null) {
            call.disconnect();
        }
    }
}
