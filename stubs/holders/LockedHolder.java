// Stand-in for a value kept under its own lock; the kind picks the content (kind 12, the only one built: the typeface request cache).
package holders;

import lru.LruMap;

import sync.SyncLock;

public final class LockedHolder {
    public final Object lock;
    public final Object content;

    public LockedHolder(int kind) {
        // Compose keeps the last 16 typeface requests.
        this.lock = new SyncLock();
        this.content = new LruMap(16);
    }
}
