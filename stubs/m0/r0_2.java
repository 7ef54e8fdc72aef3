// Stand-in for Material 3's Button.
package m0;

import Z.L_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import p0.p_2;

public final class r0_2 {
    private r0_2() {
    }

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
    // interactionSource, content); content is a RowScope lambda.
    public static final void b(Function0 onClick, B0.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, L_2 contentPadding, Object interactionSource, Function3 content,
            p_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("issue 4");
    }
}
