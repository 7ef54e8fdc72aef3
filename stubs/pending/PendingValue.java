// Stand-in for Guava's ListenableFuture: a value that is or will be ready.
package pending;

public interface PendingValue {
}
