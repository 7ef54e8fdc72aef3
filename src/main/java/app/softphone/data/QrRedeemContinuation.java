/*
 * Holds the suspended state of CallRepository.redeemQr between resumptions. On resume,
 * invokeSuspend saves the incoming result, sets the top bit of state and calls redeemQr again with
 * two nulls and this object.
 */
package app.softphone.data;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class QrRedeemContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CallRepository this$0;
    public CallRepository client;
    public QrPayload payload;

    public QrRedeemContinuation(CallRepository callRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the highest bit is set and the lower bits are kept; for example, a state of 2
        // becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        Serializable outcome = this.this$0.redeemQr(null, null, this);
        // A suspension marker and a result (a value or a Result.Failure) are passed up unchanged.
        return outcome;
    }
}
