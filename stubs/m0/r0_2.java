// Stand-in for Material 3's Button and IconButton.
package m0;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import Z.T_2;
import Z0.LayoutNode;

import Z.L_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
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
        // Bits 1 and 2 of defaults: the modifier and enabled are the defaults.
        button(onClick, (defaults & 4) != 0 || enabled, composer.capture((c, n) -> content.invoke(T_2.INSTANCE, c, n)),
                (defaults & 2) == 0 ? modifier : null, composer);
    }

    // IconButton(onClick, modifier) { content }: a button labelled by its icon's description.
    public static final void IconButton(Function0 onClick, B0.p_2 modifier, Function2 content, p_2 composer) {
        button(onClick, true, composer.capture(content), modifier, composer);
    }

    private static void button(Function0 onClick, boolean enabled, LayoutNode content, B0.p_2 modifier, p_2 composer) {
        // The content is flattened into a text label, and shape, colours, elevation, border and
        // padding are ignored, where Material 3's Button composes its content inside a styled
        // surface.
        Button view = new Button(composer.composition.context);
        view.setText(label(content));
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        composer.emit(view, modifier);
    }

    // The label of composed content: its texts and icon descriptions, in order.
    public static final String label(LayoutNode node) {
        StringBuilder label = new StringBuilder();
        if (node.view instanceof TextView) {
            label.append(((TextView) node.view).getText());
        } else if (node.view instanceof ImageView && node.view.getContentDescription() != null) {
            label.append(node.view.getContentDescription());
        }
        for (LayoutNode child : node.children) {
            String text = label(child);
            if (label.length() > 0 && text.length() > 0) {
                label.append(' ');
            }
            label.append(text);
        }
        return label.toString();
    }
}
