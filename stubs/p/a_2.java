// Stand-in for a CameraX use-case config builder (kind 1 image analysis, kind 2 preview).
package p;

import z.c0_2;

public final class a_2 {
    public final int kind;
    // The builder's mutable options.
    public final c0_2 b = new c0_2();

    public a_2(int kind) {
        this.kind = kind;
    }
}
