// Stand-in for androidx.core's Preconditions.checkState (message first here).
package support;

public final class Preconditions {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
