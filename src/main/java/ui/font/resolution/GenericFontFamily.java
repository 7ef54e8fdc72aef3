/*
 * A FontFamily that holds only a name and prints as that name.
 */
package ui.font.resolution;

import kotlin.jvm.internal.Intrinsics;

/** A platform family known by [name], such as "sans-serif" or "monospace". */
public final class GenericFontFamily extends FontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        // Throws before the field is set when name is null, so name is never null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
