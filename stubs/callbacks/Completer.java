// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: completes the future it is attached to.
package callbacks;

public final class Completer {
}
