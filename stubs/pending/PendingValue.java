// Stand-in for Guava's ListenableFuture: a value that is or will be ready.
package pending;

import java.util.concurrent.Future;

public interface PendingValue extends Future<Object> {
}
