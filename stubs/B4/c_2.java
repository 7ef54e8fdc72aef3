// Stand-in for CameraX's Threads.checkMainThread.
package B4;

import android.os.Looper;

public final class c_2 {
    private c_2() {
    }

    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
