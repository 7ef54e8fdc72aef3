package qr.scan;

import app.softphone.data.QrPayload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Redeems a scanned provisioning [payload] and moves the scan state on. */
public final class ProvisionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanViewModel viewModel;
    public final QrPayload payload;

    public ProvisionTask(ScanViewModel viewModel, QrPayload payload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProvisionTask task = (ProvisionTask) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProvisionTask(this.viewModel, this.payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("issue 8");
    }
}
