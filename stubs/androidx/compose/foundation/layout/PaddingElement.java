// Stand-in for Compose's PaddingElement: padding (dp) inside a node.
package androidx.compose.foundation.layout;

import B0.p_2;

public final class PaddingElement implements p_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
