// Stand-in for Compose's SynchronizedObject: a plain monitor to lock on.
package sync;

public final class SyncLock {
}
