/*
 * Maps the int codes to display names; matches is plain int equality, so 65535 (All) never matches
 * 1 or 2, and describe(3) gives Invalid.
 */
package ui.font.resolution;

/** Font synthesis as ints: 0 None, 1 Weight, 2 Style, 65535 All. */
public final class FontSynthesis {
    private FontSynthesis() {
    }

    public static boolean matches(int synthesis, int other) {
        return synthesis == other;
    }

    // Any other value prints Invalid.
    public static String describe(int synthesis) {
        switch (synthesis) {
            case 0:
                return "None";
            case 1:
                return "Weight";
            case 2:
                return "Style";
            case 65535:
                return "All";
            default:
                return "Invalid";
        }
    }
}
