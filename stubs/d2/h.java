// Stand-in for Compose Navigation's NavBackStackEntry.
package d2;

public final class h {
    public final v L;

    public h(v destination) {
        this.L = destination;
    }
}
