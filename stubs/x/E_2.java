// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: holds the analyzer and its executor.
package x;

import java.util.concurrent.Executor;

public final class E_2 {
    public final Object b0 = new Object();
    // The analyzer (H.n_2 kind 24) and the executor it runs on, set under b0.
    public Object K;
    public Executor Q;
}
