// Stand-in for Compose's BoxScope (BoxScopeInstance): the receiver of box content.
package androidx.compose.foundation.layout;

import B0.Alignment;
import B0.p_2;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    // Modifier.align(alignment) for a child of the box.
    public final p_2 a(Alignment alignment) {
        return new BoxChildDataElement(alignment);
    }
}
