// Stand-in for Compose Navigation's NavGraph.findStartDestination.
package p3;

import d2.v;
import d2.y_2;

public final class S6 {
    private S6() {
    }

    // The graph's start destination, followed through nested graphs.
    public static final v a(y_2 graph) {
        v start = graph.find(graph.startRoute);
        return start instanceof y_2 ? a((y_2) start) : start;
    }
}
