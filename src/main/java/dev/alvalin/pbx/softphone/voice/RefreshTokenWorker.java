/*
 * Runs as a suspendable state machine. doWork refreshes the voice token with the stored
 * refresh_token. If that succeeds and an FCM token is stored, it then registers the voice client
 * again with that token. The step reached is kept in RefreshTokenContinuation.label and the step's
 * value in its result, so each resume re-enters doWork and jumps to the matching case.
 */
package dev.alvalin.pbx.softphone.voice;

import I4.b_2;

import android.content.Context;

import app.call.state.RefreshTokenContinuation;
import app.call.state.VoiceClient;
import app.softphone.data.CallRepository;

import di.AppModule;
import di.AppComponent;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Background work that refreshes the voice token before it expires. WorkManager invokes it with a
 * continuation to run doWork.
 */
public final class RefreshTokenWorker implements Function1 {
    public final Context context;

    public RefreshTokenWorker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Object invoke(Object continuation) {
        return doWork((Continuation) continuation);
    }

    // Suspends until the token is refreshed; RefreshTokenContinuation re-enters it. Then registers
    // again for calls with the stored FCM token, when there is one. The value is Unit, or the
    // Result.Failure of either step.
    public final Object doWork(Continuation continuation) {
        RefreshTokenContinuation cont;
        // A RefreshTokenContinuation whose label has the sign bit set is this call being resumed,
        // and the bit is cleared to leave the step number. Any other continuation, as on the first
        // call, is wrapped in a new one that starts at label 0.
        if (continuation instanceof RefreshTokenContinuation && (((RefreshTokenContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RefreshTokenContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RefreshTokenContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = cont.result;
        // The module and the repository are looked up again on every entry, so nothing from before
        // a suspension is held in locals.
        AppModule module = ((AppComponent) ((b_2) this.context.getApplicationContext()).d()).appModule;
        CallRepository repo = (CallRepository) module.callRepositoryProvider.get();
        switch (cont.label) {
            case 0:
                cont.label = 1;
                result = repo.refresh(repo.settings.getPrefs().getString("refresh_token", null), false, cont);
                if (result == suspended) {
                    return suspended;
                }
            // This case is reached by falling through when refresh returned at once, or on a
            // resume with refresh's value already in result.
            case 1:
                String fcmToken = repo.settings.getPrefs().getString("fcm_token", null);
                if (result instanceof Result.Failure || fcmToken == null) {
                    break;
                }
                cont.label = 2;
                result = ((VoiceClient) module.voiceClientProvider.get()).register(fcmToken, cont);
                if (result == suspended) {
                    return suspended;
                }
        }
        // There is no case for label 2, so after register resumes, the switch is skipped and its
        // value lands here. For example, a failed refresh skips register and is returned as a
        // Failure, while a missing FCM token gives Unit.
        return result instanceof Result.Failure ? result : Unit.INSTANCE;
    }
}
