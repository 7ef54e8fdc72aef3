// Stand-in for Compose's LayoutWeightElement: the weight modifier of a row's or column's child.
package androidx.compose.foundation.layout;

import B0.p_2;

public final class LayoutWeightElement implements p_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
