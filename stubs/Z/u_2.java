// Stand-in for Compose's ColumnMeasurePolicy: children one below another, spaced by the
// arrangement, placed across by the alignment.
package Z;

import X0.F_2;

public final class u_2 implements F_2 {
    public final b_2 arrangement;
    public final B0.e_2 alignment;

    public u_2(b_2 arrangement, B0.e_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
