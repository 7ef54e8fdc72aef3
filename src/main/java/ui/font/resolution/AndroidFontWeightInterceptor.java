/*
 * Adjusts requested font weights by a fixed offset before typeface lookup. Instances are value
 * objects, compared and hashed by that offset alone.
 */
package ui.font.resolution;

import util.DataClassSupport;
import kotlin.ranges.RangesKt;

public final class AndroidFontWeightInterceptor implements FontWeightInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    // Shifts the requested weight by the adjustment, keeping it within [1, 1000].
    @Override
    public final FontWeight intercept(FontWeight requestedWeight) {
        int adj = this.fontWeightAdjustment;
        // Zero and Integer.MAX_VALUE are both treated as no adjustment, and the same weight
        // instance is returned.
        if (adj == 0 || adj == Integer.MAX_VALUE) {
            return requestedWeight;
        }
        int adjusted = requestedWeight.weight;
        // The sum is clamped to FontWeight's accepted range, so its constructor does not throw;
        // e.g. weight 900 with adjustment 300 gives 1000, and weight 100 with adjustment -300
        // gives 1.
        return new FontWeight(RangesKt.coerceIn(adjusted + adj, 1, 1000));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AndroidFontWeightInterceptor && this.fontWeightAdjustment == ((AndroidFontWeightInterceptor) obj).fontWeightAdjustment);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return DataClassSupport.finish(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
