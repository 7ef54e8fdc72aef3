// Stand-in for Compose's ImageVector.Builder (a 24 by 24 material icon).
package O0;

import I0.P_2;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final String name;
    public final ArrayList<VectorPath> paths = new ArrayList<>();

    public d_2(String name) {
        this.name = name;
    }

    // addPath(pathData, fill).
    public static final void a(d_2 builder, List<PathNode> nodes, P_2 fill) {
        builder.paths.add(new VectorPath(nodes, fill));
    }

    // build().
    public final e_2 b() {
        // Can be built more than once, unlike Compose, whose builder throws when reused.
        return new e_2(this.name, new ArrayList<>(this.paths));
    }
}
