// Stand-in for Compose's focus interop helpers: FocusDirection to View.FOCUS_* and requesting a view's focus.
package focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusDirs {
    // The View.FOCUS_* constant for a focus direction, or null when it has none.
    public static Integer toAndroidDirection(int dir) {
        throw new UnsupportedOperationException("issue 11");
    }

    // Requests focus for the view, in the direction (null: none) from the rectangle (null: none).
    public static boolean requestViewFocus(View view, Integer direction, Rect rect) {
        throw new UnsupportedOperationException("issue 11");
    }
}
