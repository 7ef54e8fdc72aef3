// Stand-in for Compose's size modifiers.
package androidx.compose.foundation.layout;

import B0.p_2;

public final class c_2 {
    // Modifier.fillMaxWidth().
    public static final FillElement a = new FillElement(1, 1.0F);
    // Modifier.fillMaxSize().
    public static final FillElement b = new FillElement(2, 1.0F);

    private c_2() {
    }

    // Modifier.height(dp).
    public static final p_2 b(p_2 modifier, float height) {
        return new B0.CombinedModifier(modifier, new SizeElement(height));
    }
}
