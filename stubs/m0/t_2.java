// Stand-in for Material 3's ColorScheme: the colours the screens use (baseline light scheme, each a
// Color: ARGB in the high word).
package m0;

public final class t_2 {
    // onSurfaceVariant, #49454F.
    public final long s = 0xFF49454F00000000L;
    // error, #B3261E.
    public final long w = 0xFFB3261E00000000L;
}
