// Stand-in for CameraX's Preview use case.
package x;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import z.d0_2;

public final class Y_2 {
    // The default surface provider executor: the main thread.
    public static final Executor w = command -> new Handler(Looper.getMainLooper()).post(command);

    public final d0_2 config;
    // The executor the surface provider is called on.
    public Executor p;
    public Object surfaceProvider;

    public Y_2(d0_2 config) {
        this.config = config;
    }

    // Sets the surface provider (N.k_2.getSurfaceProvider()) that receives the preview.
    public final void C(Object surfaceProvider) {
        // Only stores the provider and leaves p unset, unlike CameraX, which also sets the
        // main-thread executor.
        this.surfaceProvider = surfaceProvider;
    }
}
