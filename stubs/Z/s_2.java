// Stand-in for Compose's Column helpers.
package Z;

import p0.p_2;

public final class s_2 {
    private s_2() {
    }

    // columnMeasurePolicy: the remembered policy for the arrangement and alignment.
    public static final u_2 a(b_2 verticalArrangement, B0.e_2 horizontalAlignment, p_2 composer, int changed) {
        // Makes a new policy on each call and ignores the composer, whereas Compose's remembers it
        // across recompositions.
        return new u_2(verticalArrangement, horizontalAlignment);
    }
}
