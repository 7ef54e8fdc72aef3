// Stand-in for Compose's PlatformFontFamilyTypefaceAdapter; the kind picks the content (kind 7: the platform typeface loader).
package adapters;

import ui.font.resolution.AndroidTypefaceLoader;

public final class TypefaceAdapter {
    public final int kind;
    // The PlatformTypefaceLoader that loads default and generic families.
    public final Object loader;

    public TypefaceAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // The project's loader, on android.graphics.Typeface.
                this.loader = new AndroidTypefaceLoader();
                return;
            default:
                throw new UnsupportedOperationException("issue 11");
        }
    }
}
