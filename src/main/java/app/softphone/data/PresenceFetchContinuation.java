/*
 * Holds the suspended state of CallRepository.fetchPresence between resumptions. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of state and calls fetchPresence
 * again with null and this object.
 */
package app.softphone.data;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class PresenceFetchContinuation extends ContinuationImpl {
    public CallRepository client;
    public Object result;
    public int state;
    public final CallRepository this$0;

    public PresenceFetchContinuation(CallRepository callRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the highest bit and keeps the lower bits; for example, a state of 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        Serializable outcome = this.this$0.fetchPresence(null, this);
        // A suspension marker and a result (a value or a Result.Failure) are passed up unchanged.
        return outcome;
    }
}
