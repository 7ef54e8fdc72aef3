// Stand-in for a handler that takes an uncaught error.
package async;

public interface ErrorSink {
    void report(Throwable t);
}
