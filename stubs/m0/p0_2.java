// Stand-in for Material 3's CircularProgressIndicator (indeterminate).
package m0;

import android.widget.ProgressBar;

import p0.p_2;

public final class p0_2 {
    private p0_2() {
    }

    // CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap).
    public static final void a(B0.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            p_2 composer, int changed) {
        // Colour, stroke width, track colour and cap are ignored here, unlike Material 3's
        // indicator.
        composer.emit(new ProgressBar(composer.composition.context), modifier);
    }
}
