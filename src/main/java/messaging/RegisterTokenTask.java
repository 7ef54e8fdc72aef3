/*
 * A suspend lambda that stores a new FCM token in the repository's prefs and then registers it
 * with the service's voice client, resuming once at label 1. invoke copies the task through
 * create, so each run starts at label 0.
 */
package messaging;

import dev.alvalin.pbx.softphone.fcm.VoiceFirebaseMessagingService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Registers a refreshed FCM [token] for incoming-call pushes. */
public final class RegisterTokenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceFirebaseMessagingService service;
    public final String token;
    public int label;

    public RegisterTokenTask(VoiceFirebaseMessagingService service, String token, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RegisterTokenTask task = (RegisterTokenTask) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterTokenTask(this.service, this.token, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failed result at label 0 is thrown before anything is stored.
                ResultKt.throwOnFailure(result);
                // Kept for the token worker, which registers it again under each new voice token.
                this.service.repo.settings.getPrefs().edit().putString("fcm_token", this.token).apply();
                // Label 1 is where register resumes this task.
                this.label = 1;
                // The token is already saved at this point, so a register that fails or is
                // cancelled still leaves it in the prefs for RefreshTokenWorker to read.
                if (this.service.voiceClient.register(this.token, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This case is resumed with register's outcome; a failure is thrown out of the
                // coroutine, not swallowed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
