// Stand-in for Material 3's LocalColorScheme.
package m0;

import p0.CompositionLocal;

public final class v {
    public static final CompositionLocal a = new CompositionLocal(new t_2());

    private v() {
    }
}
