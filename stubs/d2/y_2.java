// Stand-in for Compose Navigation's NavGraph: a destination that holds destinations.
package d2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class y_2 extends v {
    // The companion; callers read it and drop it.
    public static final int X = 0;
    public final ArrayList<v> nodes = new ArrayList<>();
    // The route of the start destination.
    public String startRoute;

    public y_2(int id, String route) {
        super(id, route);
    }

    // The destination with the route, here or in a nested graph.
    public final v find(String route) {
        for (v node : this.nodes) {
            if (Intrinsics.areEqual(node.Q, route)) {
                return node;
            }
            v found = node instanceof y_2 ? ((y_2) node).find(route) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
