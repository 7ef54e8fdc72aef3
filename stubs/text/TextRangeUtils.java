// Stand-in for Compose's TextRange helpers; a range is packed as start (high 32 bits) and end (low 32 bits).
package text;

public final class TextRangeUtils {
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xFFFFFFFFL);
    }
}
