// Stand-in for the equality of two unboxed int value classes (here KeyEventType).
package bits;

public final class BitMaskUtils {
    public static boolean matches(int a, int b) {
        return a == b;
    }
}
