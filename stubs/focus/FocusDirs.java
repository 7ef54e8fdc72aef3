// Stand-in for Compose's focus interop helpers: FocusDirection to View.FOCUS_* and requesting a view's focus.
package focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusDirs {
    // The View.FOCUS_* constant for a focus direction (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up,
    // 6 Down), or null when it has none (7 Enter, 8 Exit).
    public static Integer toAndroidDirection(int dir) {
        switch (dir) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    // Requests focus for the view, in the direction (null: none) from the rectangle (null: none).
    public static boolean requestViewFocus(View view, Integer direction, Rect rect) {
        return direction == null ? view.requestFocus() : view.requestFocus(direction, rect);
    }
}
