// Stand-in for Material 3's Text.
package m0;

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
        throw new UnsupportedOperationException("issue 4");
    }
}
