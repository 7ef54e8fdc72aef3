// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: completes the future it is
// attached to (z1.i_2 is the one that does).
package callbacks;

/**
 * Declares no set, setException or setCancelled here, unlike the library's Completer.
 */
public interface Completer {
}
