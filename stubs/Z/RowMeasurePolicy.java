// Stand-in for Compose's RowMeasurePolicy: children side by side, spacing (dp) apart, at a vertical
// bias (-1 top, 0 centre, 1 bottom).
package Z;

import X0.F_2;

public final class RowMeasurePolicy implements F_2 {
    public final float spacing;
    public final float verticalBias;

    public RowMeasurePolicy(float spacing, float verticalBias) {
        this.spacing = spacing;
        this.verticalBias = verticalBias;
    }
}
