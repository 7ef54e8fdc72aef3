// Stand-in for a multi-kind callback of the libraries (an activity-result callback; kind 24: the
// QR analyzer wrapped for CameraX's ImageAnalysis).
package H;

public final class n_2 {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
