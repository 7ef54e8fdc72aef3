// Stand-in for Material 3's NavigationBar and NavigationBarItem.
package m0;

import android.widget.Button;
import B0.CombinedModifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import Z.T_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import p0.p_2;

public final class Y_2 {
    private Y_2() {
    }

    // NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content);
    // content is a RowScope lambda.
    public static final void a(B0.p_2 modifier, long containerColor, long contentColor, float tonalElevation,
            Object windowInsets, Function3 content, p_2 composer, int changed) {
        // Colours, tonal elevation and window insets are ignored, so the bar is a plain row, where
        // Material 3's NavigationBar draws a tinted surface padded by the insets.
        Z.Layouts.Row(new CombinedModifier(modifier, androidx.compose.foundation.layout.c_2.a), 0.0F, 0.0F, (c, n) -> content.invoke(T_2.INSTANCE, c, n), composer);
    }

    // NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
    // interactionSource) in the bar's RowScope.
    public static final void b(T_2 rowScope, boolean selected, Function0 onClick, Function2 icon, B0.p_2 modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, Object colors, Object interactionSource,
            p_2 composer, int changed) {
        // The bar passes its defaulted parameters (enabled, alwaysShowLabel) as false, with no
        // defaults mask: an item is always enabled and labelled.
        Button view = new Button(composer.composition.context);
        view.setText(r0_2.label(composer.capture(label)));
        view.setContentDescription(r0_2.label(composer.capture(icon)));
        view.setSelected(selected);
        view.setOnClickListener(v -> onClick.invoke());
        composer.emit(view, new CombinedModifier(modifier, new LayoutWeightElement(1.0F, true)));
    }
}
