/*
 * Result of one typeface load holding the platform typeface. This constructor always marks the
 * result cacheable, and TypefaceLoader checks that flag before it reuses or stores an entry.
 */
package ui.font.resolution;

import android.graphics.Typeface;

import state.ValueHolder;

public final class LoadedTypeface implements ValueHolder {
    public final boolean cacheable;
    public final Object typeface;

    public LoadedTypeface(Typeface typeface) {
        this.typeface = typeface;
        this.cacheable = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
