// Stand-in for Compose's Layout, Column, Row and Box composables: a layout node with a measure
// policy and a modifier, its content composed into it.
package Z;

import kotlin.jvm.functions.Function2;

import p0.p_2;

public final class Layouts {
    private Layouts() {
    }

    public static void Layout(B0.p_2 modifier, X0.F_2 policy, Function2 content, p_2 composer) {
        composer.U();
        composer.l(Z0.i_2.b);
        // Only the policy and the modifier are set here; Compose's Layout also sets the
        // composition locals and the key hash, and materializes the modifier.
        p0.d_2.R(policy, Z0.i_2.e, composer);
        p0.d_2.R(modifier, Z0.i_2.c, composer);
        content.invoke(composer, 0);
        composer.p(true);
    }

    public static void Column(B0.p_2 modifier, b_2 arrangement, B0.e_2 alignment, Function2 content, p_2 composer) {
        Layout(modifier, new u_2(arrangement, alignment), content, composer);
    }

    public static void Row(B0.p_2 modifier, float spacing, float verticalBias, Function2 content, p_2 composer) {
        Layout(modifier, new RowMeasurePolicy(spacing, verticalBias), content, composer);
    }

    public static void Box(B0.p_2 modifier, B0.Alignment alignment, Function2 content, p_2 composer) {
        Layout(modifier, new BoxMeasurePolicy(alignment), content, composer);
    }
}
