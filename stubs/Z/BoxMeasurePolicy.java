// Stand-in for Compose's BoxMeasurePolicy: children on top of each other, at the alignment.
package Z;

import X0.F_2;

public final class BoxMeasurePolicy implements F_2 {
    public final B0.Alignment alignment;

    public BoxMeasurePolicy(B0.Alignment alignment) {
        this.alignment = alignment;
    }
}
