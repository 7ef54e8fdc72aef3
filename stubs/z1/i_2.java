// Stand-in for CallbackToFutureAdapter.Completer: completes its future once.
package z1;

import java.util.concurrent.CompletableFuture;

public final class i_2 implements callbacks.Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    // set: false when the future was already complete.
    public final boolean b(Object value) {
        return this.future.complete(value);
    }

    // setException.
    public final boolean c(Throwable t) {
        return this.future.completeExceptionally(t);
    }
}
