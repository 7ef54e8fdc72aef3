// Stand-in for Material 3's LocalTypography.
package m0;

import p0.CompositionLocal;

public final class T0_2 {
    public static final CompositionLocal a = new CompositionLocal(new S0_2());

    private T0_2() {
    }
}
