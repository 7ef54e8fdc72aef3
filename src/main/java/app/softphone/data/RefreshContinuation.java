package app.softphone.data;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended refresh call and re-enters that call when it resumes.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CallRepository this$0;

    public RefreshContinuation(CallRepository callRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption of the existing call.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.this$0.refresh(null, false, this);
        // A suspension marker and a result (a value or a Result.Failure) are passed up unchanged.
        return outcome;
    }
}
