// Stand-in for Compose's toAndroidRect: a geometry rectangle as an android.graphics.Rect.
package graphics;

import android.graphics.Rect;

import geometry.FocusRect;

public final class ViewBoundsUtil {
    // Each edge is truncated to an int.
    public static Rect toRect(FocusRect rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
