// Stand-in for WorkManager's unique periodic work. Each run is an Operation through the runner that
// qr.scan.CameraBindTask's other kind is; the period is met whenever runDueWork is called (the device
// stand-in's `work` command).
package s2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import qr.scan.CameraBindTask;

public final class WorkManager {
    // Unique name to its worker, a suspend function invoked with a continuation; enqueueing a name
    // again replaces its worker.
    public static final Map<String, Function1> periodic = new ConcurrentHashMap<>();

    private WorkManager() {
    }

    /**
     * Returns nothing and always replaces the worker; WorkManager's enqueueUniquePeriodicWork
     * takes a policy, under which KEEP leaves the enqueued work in place, and returns an
     * Operation.
     */
    public static void enqueueUniquePeriodicWork(String name, Function1 worker) {
        periodic.put(name, worker);
    }

    // Runs every periodic work now; the states (SUCCESS, or FAILURE with why) in turn.
    public static List<Object> runDueWork() {
        List<Object> states = new ArrayList<>();
        for (Map.Entry<String, Function1> work : periodic.entrySet()) {
            androidx.lifecycle.MutableLiveData state = new androidx.lifecycle.MutableLiveData();
            // A failed doWork (a Result.Failure) is rethrown by runBlocking, so the operation fails.
            Function0 block = () -> {
                try {
                    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> work.getValue().invoke(continuation));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            };
            new CameraBindTask(new y_2(), work.getKey(), block, state, new z1.i_2(), 1).run();
            states.add(state.value);
        }
        return states;
    }
}
