package app.softphone.data;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended fetchProfile call and re-enters that call when it resumes.
 */
public final class ProfileFetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CallRepository this$0;

    public ProfileFetchContinuation(CallRepository callRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchProfile that this is a resumption and not a fresh call.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchProfile(0, 0, this);
        // A suspension marker and a result (a value or a Result.Failure) are passed up unchanged.
        return outcome;
    }
}
