// Stand-in for Compose's runtime helpers: updateChangedFlags, Updater.set, LaunchedEffect and
// StateFlow.collectAsState.
package p0;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    // Bit 1 of each three-bit parameter slot (bit 0 is the force flag).
    private static final int LOW_BITS = 0x12492492;
    // Bit 2 of each slot.
    private static final int HIGH_BITS = 0x24924924;

    private d_2() {
    }

    // updateChangedFlags: when a group restarts, its parameters are the ones it last ran with, so
    // each slot that says "different" (0b10) now says "same" (0b01); "same", "static" (0b11) and
    // "uncertain" (0b00) stay, and so do the force flag and the stability bits.
    public static final int U(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }

    // Updater.set: applies the setter to the current node when the value is new or changed.
    public static final void R(Object value, Function2 setter, p_2 composer) {
        setter.invoke(composer.node(), value);
    }

    // A LaunchedEffect's job, with the key it was launched for.
    public static final class Effect {
        public final Object key;
        public final Object job;

        Effect(Object key, Object job) {
            this.key = key;
            this.job = job;
        }
    }

    // LaunchedEffect(key) { block }: runs the block in a coroutine once per key; a new key cancels
    // the old run, and so does leaving the composition.
    public static final void LaunchedEffect(Object key, Function2 block, p_2 composer) {
        Object held = composer.G();
        if (held instanceof Effect && Intrinsics.areEqual(((Effect) held).key, key)) {
            return;
        }
        if (held instanceof Effect) {
            ((Job) ((Effect) held).job).cancel(null);
        }
        composer.a0(new Effect(key, BuildersKt.launch(composer.composition.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block)));
    }

    // StateFlow.collectAsState(): a state that follows the flow's values.
    public static final V_2 collectAsState(StateFlow flow, p_2 composer) {
        Object held = composer.G();
        if (held == l_2.a) {
            held = new SnapshotState(flow.getValue());
            composer.a0(held);
        }
        SnapshotState state = (SnapshotState) held;
        LaunchedEffect(flow, new Collect(flow, state, null), composer);
        return state;
    }

    // The collector behind collectAsState: sets the state to each value of the flow.
    static final class Collect extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
        final StateFlow flow;
        final SnapshotState state;
        int label;

        Collect(StateFlow flow, SnapshotState state, Continuation continuation) {
            super(2, continuation);
            this.flow = flow;
            this.state = state;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((Collect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new Collect(this.flow, this.state, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = this.flow.collect(this, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            this.state.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
