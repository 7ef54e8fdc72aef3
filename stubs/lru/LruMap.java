// Stand-in for Compose's LruCache: at most maxSize entries; a get or put makes its key the newest, the oldest is dropped.
package lru;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import sync.SyncLock;

public final class LruMap {
    public final Object lock = new SyncLock();
    public final Object map = new HashMap();
    // Keys from oldest to newest use.
    public final Object order = new LinkedHashSet();
    public int size;
    public final int maxSize;

    public LruMap(int maxSize) {
        this.maxSize = maxSize;
    }

    public final Object get(Object key) {
        synchronized ((SyncLock) this.lock) {
            Object value = ((HashMap) this.map).get(key);
            if (value != null) {
                ((LinkedHashSet) this.order).remove(key);
                ((LinkedHashSet) this.order).add(key);
            }
            return value;
        }
    }

    // Returns the value the key held before, or null.
    public final Object put(Object key, Object value) {
        synchronized ((SyncLock) this.lock) {
            Object previous = ((HashMap) this.map).put(key, value);
            if (previous == null) {
                this.size = this.size + 1;
            }
            LinkedHashSet keys = (LinkedHashSet) this.order;
            keys.remove(key);
            keys.add(key);
            Iterator oldest = keys.iterator();
            while (this.size > this.maxSize && oldest.hasNext()) {
                Object dropped = oldest.next();
                oldest.remove();
                ((HashMap) this.map).remove(dropped);
                this.size = this.size - 1;
            }
            return previous;
        }
    }

    public final int currentSize() {
        synchronized ((SyncLock) this.lock) {
            return this.size;
        }
    }
}
