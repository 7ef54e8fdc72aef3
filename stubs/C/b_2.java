// Stand-in for the ListenableFuture of CameraX's ProcessCameraProvider (ProcessCameraProvider.getInstance).
package C;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Object provider;

    public b_2(Object provider) {
        this.provider = provider;
    }

    // The camera provider, once the camera has started.
    public final Object get() {
        return this.provider;
    }

    // Runs the listener on the executor once the future is done; it is done when made.
    public final void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
