// Stand-in for Compose's Alignment companion: the alignments the screens use.
package B0;

public final class b_2 {
    // TopStart.
    public static final Alignment K = new Alignment(-1.0F, -1.0F);
    // Center.
    public static final Alignment O = new Alignment(0.0F, 0.0F);
    // BottomCenter.
    public static final Alignment R = new Alignment(0.0F, 1.0F);
    // CenterHorizontally (the dialer's column).
    public static final e_2 V = new e_2(0.0F);
    // CenterHorizontally (the scan screen's columns).
    public static final e_2 W = new e_2(0.0F);

    private b_2() {
    }
}
