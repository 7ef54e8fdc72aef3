// Stand-in for Compose's Spacer.
package Z;

import android.view.View;

import p0.p_2;

public final class c_2 {
    private c_2() {
    }

    // Spacer: an empty node of the modifier's size.
    public static final void a(B0.p_2 modifier, p_2 composer) {
        composer.emit(new View(composer.composition.context), modifier);
    }
}
