// Stand-in for Compose Navigation's NavGraphBuilder: the receiver of a NavHost's builder, which
// collects the destinations.
package d2;

import java.util.ArrayList;

public final class z_2 {
    public final ArrayList<v> destinations = new ArrayList<>();
}
