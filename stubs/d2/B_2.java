// Stand-in for Compose Navigation's NavHostController.
package d2;

import kotlin.jvm.functions.Function1;

public final class B_2 {
    // navigate(route) { options }; the options lambda takes an F_2.
    public final void l(String route, Function1 options) {
        throw new UnsupportedOperationException("issue 4");
    }

    // The navigation graph.
    public final y_2 g() {
        throw new UnsupportedOperationException("issue 4");
    }
}
