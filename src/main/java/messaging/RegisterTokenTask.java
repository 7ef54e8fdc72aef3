package messaging;

import dev.alvalin.pbx.softphone.fcm.VoiceFirebaseMessagingService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Registers a refreshed FCM [token] for incoming-call pushes. */
public final class RegisterTokenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceFirebaseMessagingService service;
    public final String token;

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
        throw new UnsupportedOperationException("issue 6");
    }
}
