// Stand-in for Compose's SizeElement: a node's fixed height (dp).
package androidx.compose.foundation.layout;

import B0.p_2;

public final class SizeElement implements p_2 {
    /**
     * Only a height is held, where Compose's element carries minimum and maximum width and height.
     */
    public final float height;

    public SizeElement(float height) {
        this.height = height;
    }
}
