// Stand-in for the ListenableFuture of CameraX's ProcessCameraProvider (ProcessCameraProvider.getInstance).
package C;

public final class b_2 {
    // The camera provider, once the camera has started.
    public final Object get() {
        throw new UnsupportedOperationException("issue 8");
    }
}
