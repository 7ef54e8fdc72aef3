/*
 * Turns a family name, weight and style into an android.graphics.Typeface. Both loader methods go
 * through create: loadByResource passes the generic family's name and loadByWeight passes no name.
 * The plain default case returns Typeface.DEFAULT directly. Every other case builds a typeface
 * from a base family with the exact weight value and the italic flag.
 */
package ui.font.resolution;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/** Loads platform typefaces through android.graphics.Typeface. */
public final class AndroidTypefaceLoader implements PlatformTypefaceLoader {
    @Override
    public final Typeface loadByResource(GenericFontFamily fontResource, FontWeight weight, int style) {
        Intrinsics.checkNotNullParameter(fontResource, "fontResource");
        return create(fontResource.name, weight, style);
    }

    @Override
    public final Typeface loadByWeight(FontWeight weight, int style) {
        return create(null, weight, style);
    }

    // A null or empty family name means the default family.
    public static Typeface create(String familyName, FontWeight weight, int style) {
        Intrinsics.checkNotNullParameter(weight, "weight");
        boolean italic = FontStyle.matches(style, 1);
        boolean defaultFamily = familyName == null || familyName.length() == 0;
        if (defaultFamily && !italic && weight.equals(FontWeight.Normal)) {
            return Typeface.DEFAULT;
        }
        Typeface family = defaultFamily ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        // This Typeface.create overload takes a numeric weight and an italic flag; for example, an
        // italic style on the default family gives DEFAULT with weight.weight and italic true.
        return Typeface.create(family, weight.weight, italic);
    }
}
