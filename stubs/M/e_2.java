// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle and a camera. The
// process has one camera; what the device puts in front of it (show) reaches each bound image
// analysis while its lifecycle is started.
package M;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import x.o_2;

public final class e_2 {
    public static final e_2 INSTANCE = new e_2();

    public int operatingMode;
    // The lifecycle camera repository.
    public final Repository c = new Repository();

    // ProcessCameraProvider.getInstance: the provider's future.
    public static C.b_2 d(Context context) {
        return new C.b_2(INSTANCE);
    }

    // Sets the camera operating mode (0 = unspecified).
    public static void b(e_2 provider, int mode) {
        provider.operatingMode = mode;
    }

    // Binds the use cases (x.Y_2 preview, x.B_2 image analysis) to the owner's lifecycle on the
    // selected camera.
    public final void c(LifecycleOwner owner, o_2 selector, Object... useCases) {
        B4.c_2.a();
        // The selector is ignored and nothing is returned. CameraX's bindToLifecycle resolves a
        // camera from the selector, returns it, and throws when a use case is already bound to
        // another lifecycle.
        for (Object useCase : useCases) {
            this.c.bound.add(new Object[]{owner, useCase});
        }
    }

    // The camera sees frame (an x.ImageProxy): each active image analysis bound to a started
    // lifecycle gets it on its analyzer's executor.
    public final void show(x.ImageProxy frame) {
        for (Object[] binding : new ArrayList<>(this.c.bound)) {
            if (binding[1] instanceof x.B_2 && ((x.B_2) binding[1]).active
                    && ((LifecycleOwner) binding[0]).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                x.E_2 holder = ((x.B_2) binding[1]).o;
                synchronized (holder.b0) {
                    H.n_2 analyzer = (H.n_2) holder.K;
                    holder.Q.execute(() -> analyzer.a(frame));
                }
            }
        }
    }

    // Stand-in for CameraX's LifecycleCameraRepository: the bound owners and use cases.
    public static final class Repository {
        public final ArrayList<Object[]> bound = new ArrayList<>();

        // Unbinds every use case bound before.
        public final void J() {
            this.bound.clear();
        }
    }
}
