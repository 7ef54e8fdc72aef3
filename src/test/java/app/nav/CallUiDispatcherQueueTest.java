/*
 * Checks that dispatcher branch 5 adds a callback to a ComposeView's key queue only once, and that
 * branch 10 passes a throwable to an ErrorSink.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import async.ErrorSink;

import functions.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class CallUiDispatcherQueueTest {
    @Test
    public void aCallbackIsQueuedOnceAndAnErrorReachesItsSink() {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        CallUiDispatcher register = new CallUiDispatcher(1, view, ComposeView.class, "registerOnEndApplyChangesListener", "registerOnEndApplyChangesListener(Lkotlin/jvm/functions/Function0;)V", 0, 5);
        Key first = new Key() {
        };
        Key second = new Key() {
        };
        register.invoke(first);
        register.invoke(second);
        // Registering first again neither adds it nor moves it, so the order stays first, second.
        register.invoke(first);
        assertEquals(2, view.keyQueue.items.size());
        assertSame(second, view.keyQueue.items.get(1));

        ArrayList<Throwable> reported = new ArrayList<>();
        ErrorSink sink = reported::add;
        IllegalStateException error = new IllegalStateException("boom");
        // The very same exception instance must reach the sink, and only once.
        new CallUiDispatcher(1, sink, ErrorSink.class, "report", "report(Ljava/lang/Throwable;)V", 0, 10).invoke(error);
        assertEquals(1, reported.size());
        assertSame(error, reported.get(0));
    }
}
