// Stand-in for Compose Navigation's NavDestination: a destination's id and route.
package d2;

public class v {
    // The companion; callers read it and drop it.
    public static final int S = 0;

    public final int P;
    public final String Q;

    public v(int id, String route) {
        this.P = id;
        this.Q = route;
    }
}
