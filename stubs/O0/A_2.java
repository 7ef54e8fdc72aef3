// Stand-in for Compose's PathFillType companion.
package O0;

public final class A_2 {
    // NonZero.
    public static final int a = 0;

    private A_2() {
    }
}
