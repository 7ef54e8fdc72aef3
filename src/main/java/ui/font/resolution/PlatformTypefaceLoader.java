/*
 * Platform lookup that TypefaceLoader calls either with a generic family plus weight and style, or
 * with weight and style alone for the default family.
 */
package ui.font.resolution;

import android.graphics.Typeface;

public interface PlatformTypefaceLoader {
    Typeface loadByResource(GenericFontFamily fontResource, FontWeight weight, int style);

    Typeface loadByWeight(FontWeight weight, int style);
}
