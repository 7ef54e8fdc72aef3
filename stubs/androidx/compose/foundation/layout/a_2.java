// Stand-in for Compose's padding modifiers.
package androidx.compose.foundation.layout;

import B0.p_2;
import Z.L_2;

public final class a_2 {
    private a_2() {
    }

    // Modifier.padding(all): the same padding (dp) on every side.
    public static final p_2 g(p_2 modifier, float all) {
        // Negative padding is not rejected here; Compose's padding throws for it.
        return new B0.CombinedModifier(modifier, new PaddingElement(all, all, all, all));
    }

    // Modifier.padding(paddingValues).
    public static final p_2 f(p_2 modifier, L_2 paddingValues) {
        return new B0.CombinedModifier(modifier, new PaddingElement(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom));
    }
}
