/*
 * Cache key for one typeface load, combining family, weight, style, synthesis flags and an
 * optional resource-loader key. Family, weight and loader key are compared with null-safe
 * equality, while style and synthesis go through their matches helpers. hashCode mixes the same
 * five parts, so requests with equal settings map to the same cache entry.
 */
package ui.font.resolution;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassSupport;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        return Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) && Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) && FontStyle.matches(this.fontStyle, typefaceRequest.fontStyle) && FontSynthesis.matches(this.fontSynthesis, typefaceRequest.fontSynthesis) && Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        FontFamily family = this.fontFamily;
        // A null family contributes 0 and the weight enters as its number; e.g. a null family with
        // weight 400 starts at (0*31 + 400)*31 = 12400 before style and synthesis are combined in.
        int i = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int styleHash = DataClassSupport.combine(i, 31, this.fontStyle);
        int synthesisHash = DataClassSupport.combine(styleHash, 31, this.fontSynthesis);
        Object obj = this.resourceLoaderCacheKey;
        // The loader key's hash is added last rather than multiplied, and a null key adds nothing.
        return synthesisHash + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Style 0 prints as Normal, style 1 as Italic, and any other value as Invalid.
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + ((Object) (FontStyle.matches(this.fontStyle, 0) ? "Normal" : FontStyle.matches(this.fontStyle, 1) ? "Italic" : "Invalid")) + ", fontSynthesis=" + ((Object) FontSynthesis.describe(this.fontSynthesis)) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
