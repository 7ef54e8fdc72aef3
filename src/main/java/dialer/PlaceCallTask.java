/*
 * A Kotlin suspend lambda run by a coroutine builder. invoke makes a fresh copy through create and
 * runs it. invokeSuspend steps through label, calls placeCall once and finishes when placeCall
 * either returns or resumes it. The view model and the destination are copied into every instance.
 */
package dialer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Places a call to [destination] through the view model's voice client. */
public final class PlaceCallTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialerViewModel viewModel;
    public final String destination;
    public int label;

    public PlaceCallTask(DialerViewModel viewModel, Continuation continuation, String destination) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaceCallTask task = (PlaceCallTask) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy starts at label 0, so a task that has already run can be launched again.
        return new PlaceCallTask(this.viewModel, continuation, this.destination);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label 1 is where placeCall resumes this task.
                this.label = 1;
                if (this.viewModel.voiceClient.placeCall(this.destination, this) == suspended) {
                    return suspended;
                }
                break;
            // This case is resumed with placeCall's outcome; a failure carried in result is thrown
            // here, not returned.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
