// Stand-in for CameraX's ImageAnalysisConfig.
package z;

public final class N_2 implements Q_2 {
    // The backpressure strategy option (0 = keep only the latest frame).
    public static final c_2 L = new c_2("camerax.core.imageAnalysis.backpressureStrategy");

    public final c0_2 options;

    public N_2(c0_2 options) {
        this.options = options;
    }
}
