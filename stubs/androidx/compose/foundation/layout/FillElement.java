// Stand-in for Compose's FillElement: the fillMaxWidth / fillMaxHeight / fillMaxSize modifier.
package androidx.compose.foundation.layout;

import B0.p_2;

public final class FillElement implements p_2 {
    // 0 vertical (height), 1 horizontal (width), 2 both.
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
