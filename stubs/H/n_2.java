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

    // The callback: kind 24 analyses a camera frame; any other kind gives an activity result to its
    // launcher's onResult.
    public final void a(Object value) {
        if (this.kind == 24) {
            ((analysis.BarcodeAnalyzer) this.target).analyze(value);
            return;
        }
        ((c.g_2) this.target).onResult.invoke(value);
    }
}
