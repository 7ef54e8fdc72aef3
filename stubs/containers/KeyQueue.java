// Stand-in for Compose's MutableVector as a queue of callbacks: add and contains, in insertion order.
package containers;

import java.util.ArrayList;

public final class KeyQueue {
    public final ArrayList items = new ArrayList();

    public final boolean contains(Object item) {
        return this.items.contains(item);
    }

    public final void add(Object item) {
        this.items.add(item);
    }
}
