/*
 * A single shared object for the platform's default family; the private constructor keeps INSTANCE
 * the only instance.
 */
package ui.font.resolution;

/** The platform's default family; TypefaceLoader loads it by weight alone. */
public final class DefaultFontFamily extends FontFamily {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();

    private DefaultFontFamily() {
    }

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
