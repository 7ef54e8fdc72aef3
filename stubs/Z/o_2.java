// Stand-in for Compose's Box helpers.
package Z;

import X0.F_2;

public final class o_2 {
    private o_2() {
    }

    // maybeCachedBoxMeasurePolicy: the box policy for the alignment.
    public static final F_2 e(B0.Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored and a new policy is made on each call, whereas
        // Compose honours it and caches policies for the standard alignments.
        return new BoxMeasurePolicy(alignment);
    }
}
