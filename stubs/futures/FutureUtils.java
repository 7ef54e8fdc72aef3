// Stand-in for Guava's Futures: immediateFuture.
package futures;

import java.util.concurrent.CompletableFuture;

import pending.PendingValue;

public final class FutureUtils {
    // A future already completed with value.
    public static PendingValue immediate(Object value) {
        Immediate future = new Immediate();
        future.complete(value);
        return future;
    }

    static final class Immediate extends CompletableFuture<Object> implements PendingValue {
    }
}
