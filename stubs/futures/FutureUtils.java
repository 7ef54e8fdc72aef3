// Stand-in for Guava's Futures: immediateFuture.
package futures;

import pending.PendingValue;

public final class FutureUtils {
    // A future already completed with value.
    public static PendingValue immediate(Object value) {
        throw new UnsupportedOperationException("issue 10");
    }
}
