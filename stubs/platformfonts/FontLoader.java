// Stand-in for Compose's PlatformFontLoader: loads a font resource into a typeface.
package platformfonts;

/**
 * Declares no members here, unlike Compose's PlatformFontLoader, which loads fonts through its
 * methods.
 */
public interface FontLoader {
}
