// Stand-in for Material 3's Icon.
package m0;

import android.widget.ImageView;

import O0.e_2;

import p0.p_2;

public final class K_2 {
    private K_2() {
    }

    // Icon(imageVector, contentDescription, modifier, tint).
    public static final void a(e_2 icon, String contentDescription, B0.p_2 modifier, long tint, p_2 composer,
            int changed, int defaults) {
        // The icon and tint are ignored here: the view draws nothing and carries only the
        // description, whereas Material 3's Icon paints the vector in the tint.
        ImageView view = new ImageView(composer.composition.context);
        view.setContentDescription(contentDescription);
        composer.emit(view, (defaults & 4) == 0 ? modifier : null);
    }
}
