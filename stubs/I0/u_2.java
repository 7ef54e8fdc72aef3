// Stand-in for Compose's Color companion: colours as packed longs (ARGB in the high word).
package I0;

public final class u_2 {
    // Black.
    public static final long b = 0xFF00000000000000L;

    private u_2() {
    }
}
