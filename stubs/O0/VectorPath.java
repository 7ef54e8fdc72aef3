// Stand-in for Compose's VectorPath: a path of an image vector with its fill.
package O0;

import I0.P_2;

import java.util.List;

public final class VectorPath {
    public final List<PathNode> nodes;
    public final P_2 fill;

    public VectorPath(List<PathNode> nodes, P_2 fill) {
        this.nodes = nodes;
        this.fill = fill;
    }
}
