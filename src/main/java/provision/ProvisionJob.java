package provision;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Redeems the code in the view model's codeInput. */
public final class ProvisionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProvisionViewModel viewModel;

    public ProvisionJob(ProvisionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProvisionJob job = (ProvisionJob) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProvisionJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("issue 8");
    }
}
