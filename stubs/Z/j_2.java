// Stand-in for Compose's Arrangement: the named vertical arrangements.
package Z;

public final class j_2 implements b_2 {
    // Center.
    public static final j_2 a = new j_2(1);
    // Top (a column's default).
    public static final j_2 c = new j_2(0);

    // 0 top, 1 center.
    public final int kind;

    private j_2(int kind) {
        this.kind = kind;
    }
}
