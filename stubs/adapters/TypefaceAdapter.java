// Stand-in for Compose's PlatformFontFamilyTypefaceAdapter; the kind picks the content (kind 7, the only one built: the platform typeface loader).
package adapters;

import ui.font.resolution.AndroidTypefaceLoader;

public final class TypefaceAdapter {
    public final int kind;
    // The PlatformTypefaceLoader that loads default and generic families: the project's loader,
    // on android.graphics.Typeface.
    public final Object loader;

    public TypefaceAdapter(int kind) {
        this.kind = kind;
        this.loader = new AndroidTypefaceLoader();
    }
}
