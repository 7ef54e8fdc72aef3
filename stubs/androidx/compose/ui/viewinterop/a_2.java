// Stand-in for Compose's AndroidView: an Android view made by the factory, inside the composition.
package androidx.compose.ui.viewinterop;

import android.view.View;

import kotlin.jvm.functions.Function1;

import p0.p_2;

public final class a_2 {
    private a_2() {
    }

    // AndroidView(factory, modifier, update).
    public static final void b(Function1 factory, B0.p_2 modifier, Function1 update, p_2 composer, int changed) {
        // The factory's view is made once and kept for the group.
        Object held = composer.G();
        if (held == p0.l_2.a) {
            held = factory.invoke(composer.composition.context);
            composer.a0(held);
        }
        if (update != null) {
            update.invoke(held);
        }
        composer.emit((View) held, modifier);
    }
}
