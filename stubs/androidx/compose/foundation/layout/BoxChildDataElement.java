// Stand-in for Compose's BoxChildDataElement: where a child sits in its box (Modifier.align).
package androidx.compose.foundation.layout;

import B0.Alignment;
import B0.p_2;

public final class BoxChildDataElement implements p_2 {
    public final Alignment alignment;

    public BoxChildDataElement(Alignment alignment) {
        this.alignment = alignment;
    }
}
