/*
 * Handles one call at a time on the Voice SDK and publishes its progress through callState.
 * placeCall sets the outgoing state, reads the stored voice token on the IO dispatcher and
 * connects. register attaches an FCM token under that same stored voice token. hangUp disconnects
 * whatever activeCall holds. callListener is built with a reference to this client, so the connect
 * outcomes it receives can reach these same fields.
 */
package app.call.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import actions.NoArgLambda;

import app.softphone.data.SettingsStore;

import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import com.twilio.voice.Voice;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import library.version.WrappedValue;

import voice.CallIdle;

/**
 * The call manager: places, accepts and hangs up calls through the Twilio Voice SDK and publishes
 * the call state. One instance per app, from di.AppModule.
 */
public final class VoiceClient {
    public final Context context;
    /**
     * Fetched once at construction from the audio system service.
     */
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
        // getSystemService returns Object; the check below turns a null result into a
        // NullPointerException here at construction.
        Object service = context.getSystemService("audio");
        Intrinsics.checkNotNull(service, "null cannot be cast to non-null type android.media.AudioManager");
        this.audioManager = (AudioManager) service;
        this.callState = StateFlowKt.MutableStateFlow(CallIdle.INSTANCE);
        // One listener serves every call this client connects.
        this.callListener = new CallEventListener(this);
    }

    // Suspends until the call to [to] is placed; PlaceCallContinuation re-enters it.
    public final Object placeCall(String to, Continuation continuation) {
        PlaceCallContinuation state;
        // A continuation of this method's own type with the top bit set is a resume: the bit is
        // cleared and its saved label and locals are used. Otherwise a fresh state wraps the
        // caller's continuation.
        if (continuation instanceof PlaceCallContinuation && (((PlaceCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (PlaceCallContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new PlaceCallContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        VoiceClient manager;
        // Label 0 is the first entry. Label 1 is the resume after the preferences are opened, with
        // to and the client restored from the saved fields.
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before any suspension, so observers see the outgoing state while the
                // preferences load.
                this.callState.setValue(new OutgoingCall(to));
                state.savedManager = this;
                state.savedString = to;
                // The label must be set before runInterruptible, because a suspended call comes
                // back into this method at label 1.
                state.label = 1;
                // The settings file (SettingsStore's), opened off the main thread.
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), new NoArgLambda(2, this.context), state);
                // When the preferences load without suspending, the result is used directly in
                // this same pass.
                if (result == suspended) {
                    return suspended;
                }
                manager = this;
                break;
            case 1:
                to = state.savedString;
                manager = state.savedManager;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String accessToken = ((SharedPreferences) result).getString("voice_token", null);
        // callListener hears the outcome on the main looper: Connected, or Failed for a bad token.
        manager.activeCall = Voice.connect(manager.context, accessToken, MapsKt.mapOf(TuplesKt.to("to", to)), manager.callListener);
        // Unit means the connect was started; the call's outcome arrives later at callListener.
        return Unit.INSTANCE;
    }

    // Suspends until [fcmToken] is registered for incoming-call pushes; RegisterContinuation
    // re-enters it.
    public final Object register(String fcmToken, Continuation continuation) {
        RegisterContinuation state;
        // Same re-entry check as placeCall, against this method's own continuation type.
        if (continuation instanceof RegisterContinuation && (((RegisterContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (RegisterContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new RegisterContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The token is read on the caller's thread, with no dispatcher switch, unlike
                // placeCall.
                String accessToken = new SettingsStore(this.context).getPrefs().getString("voice_token", null);
                // Nothing to register under before provisioning; the token worker registers the
                // stored FCM token once a voice token is issued.
                if (accessToken == null) {
                    return Unit.INSTANCE;
                }
                // Label 1 is set before suspending, so the resume lands in the branch that only
                // checks for failure.
                state.label = 1;
                // WrappedValue resumes it: onRegistered with Unit, onError with the exception.
                CancellableContinuationImpl registration = new CancellableContinuationImpl(IntrinsicsKt.intercepted(state), 1);
                // Mode 1 makes the wait cancellable; initCancellability ties it to the caller's
                // Job, so cancelling the caller ends the wait.
                registration.initCancellability();
                Voice.register(accessToken, fcmToken, new WrappedValue(registration));
                // getResult suspends unless the callback has already resumed the continuation; in
                // that case the value is used without suspending.
                if (registration.getResult() == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An onError resume arrives as a failure and is rethrown here to the caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public final void hangUp() {
        // With no call placed or accepted, nothing happens. activeCall itself is not cleared here.
        Call call = this.activeCall;
        // The listener's onDisconnected then resets the state and the audio routing.
        if (call != null) {
            call.disconnect();
        }
    }
}
