/*
 * Compares two style ints by plain equality; the private constructor allows no instances.
 */
package ui.font.resolution;

/** Font styles as ints: 0 Normal, 1 Italic. */
public final class FontStyle {
    private FontStyle() {
    }

    public static boolean matches(int style, int other) {
        return style == other;
    }
}
