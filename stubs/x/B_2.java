// Stand-in for CameraX's ImageAnalysis use case.
package x;

import z.N_2;

public final class B_2 {
    public final N_2 config;
    // The analysis lock.
    public final Object p = new Object();
    public final E_2 o = new E_2();
    // The subscribed analyzer; null until one is set.
    public Object q;
    // Whether the camera delivers frames to the analyzer.
    public boolean active;

    public B_2(N_2 config) {
        this.config = config;
    }

    // Marks the use case active once its first analyzer is set.
    public final void m() {
        this.active = true;
    }
}
