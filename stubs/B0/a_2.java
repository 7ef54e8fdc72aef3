// Stand-in for Compose's ComposedModifier helpers.
package B0;

import p0.p_2;

public final class a_2 {
    private a_2() {
    }

    // materializeModifier: the modifier with its composed elements resolved in this composition.
    public static final B0.p_2 d(B0.p_2 modifier, p_2 composer) {
        // Returns the modifier unchanged, unlike Compose's materializeModifier, which expands
        // composed elements.
        return modifier;
    }
}
