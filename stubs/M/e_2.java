// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle and a camera.
package M;

import androidx.lifecycle.LifecycleOwner;

import x.o_2;

public final class e_2 {
    public int operatingMode;
    // The lifecycle camera repository.
    public final Repository c = new Repository();

    // Sets the camera operating mode (0 = unspecified).
    public static void b(e_2 provider, int mode) {
        provider.operatingMode = mode;
    }

    // Binds the use cases (x.Y_2 preview, x.B_2 image analysis) to the owner's lifecycle on the
    // selected camera.
    public final void c(LifecycleOwner owner, o_2 selector, Object... useCases) {
        throw new UnsupportedOperationException("issue 8");
    }

    // Stand-in for CameraX's LifecycleCameraRepository.
    public static final class Repository {
        // Unbinds every use case bound before.
        public final void J() {
            throw new UnsupportedOperationException("issue 8");
        }
    }
}
