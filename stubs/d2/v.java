// Stand-in for Compose Navigation's NavDestination: a destination's id and route.
package d2;

import kotlin.jvm.functions.Function4;

/**
 * Any destination here can carry content, while in Compose Navigation only ComposeNavigator's
 * Destination does.
 */
public class v {
    // The companion; callers read it and drop it.
    public static final int S = 0;

    public final int P;
    public final String Q;
    // The graph that holds it; null for the root graph.
    public y_2 parent;
    // A composable destination's content: (animated scope, entry, composer, changed).
    public Function4 content;

    public v(int id, String route) {
        this.P = id;
        this.Q = route;
    }
}
