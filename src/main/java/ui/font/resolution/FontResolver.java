/*
 * Declares the one resolve method, whose result comes back as a plain Object.
 */
package ui.font.resolution;

/** Resolves a family, weight, style and synthesis to a loaded typeface. */
public interface FontResolver {
    Object resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
