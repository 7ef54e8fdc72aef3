// Stand-in for Compose's FocusDirection: a boxed int value class.
package focus;

public final class FocusDir {
    public final int value;

    public FocusDir(int value) {
        this.value = value;
    }

    // Equality of two unboxed directions.
    public static boolean matches(int a, int b) {
        return a == b;
    }
}
