// Stand-in for Compose Navigation's NavGraph: a destination that holds destinations.
package d2;

public final class y_2 extends v {
    // The companion; callers read it and drop it.
    public static final int X = 0;

    public y_2(int id, String route) {
        super(id, route);
    }
}
