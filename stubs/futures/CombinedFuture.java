// Stand-in for concurrent-futures' ListFuture: a future over several futures, completed through its completer.
package futures;

import callbacks.Completer;

public final class CombinedFuture {
    // Set once, when a completer is attached.
    public Completer completer;
}
