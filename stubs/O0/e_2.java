// Stand-in for Compose's ImageVector: a named 24 by 24 vector icon.
package O0;

import java.util.List;

public final class e_2 {
    public final String name;
    public final List<VectorPath> paths;

    public e_2(String name, List<VectorPath> paths) {
        this.name = name;
        this.paths = paths;
    }
}
