// Stand-in for Material 3's Text.
package m0;

import android.util.TypedValue;
import android.widget.TextView;

import i1.H_2;

import kotlin.jvm.functions.Function1;

import p0.p_2;

public final class M0_2 {
    private M0_2() {
    }

    // Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    // textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
    // style); 0L colours and text units and null objects leave the style's own.
    public static final void b(String text, B0.p_2 modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            H_2 style, p_2 composer, int changed, int changed1, int defaults) {
        // Only text, font size, colour and modifier reach the view; weight, family, alignment,
        // line limits, overflow and onTextLayout are ignored, unlike Material 3's Text.
        TextView view = new TextView(composer.composition.context);
        view.setText(text);
        // Bits 1, 2, 3 and 16 of defaults: the modifier, colour, font size and style are the defaults.
        long size = (defaults & 8) == 0 && fontSize != 0L ? fontSize : (defaults & 0x10000) == 0 && style != null ? style.fontSize : 0L;
        if (size != 0L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) size));
        }
        if ((defaults & 4) == 0 && color != 0L) {
            view.setTextColor((int) (color >>> 32));
        }
        composer.emit(view, (defaults & 2) == 0 ? modifier : null);
    }
}
