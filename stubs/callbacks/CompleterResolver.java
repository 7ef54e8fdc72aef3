// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver: takes the completer; returns a debug tag.
package callbacks;

public interface CompleterResolver {
    Object attachCompleter(Completer completer);
}
