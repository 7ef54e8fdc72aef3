// Stand-in for Compose's AndroidView focus helpers.
package viewinterop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import focus.FocusOwner;

public final class FocusUtils {
    // The embedded view of the node.
    public static View viewOf(FocusHost host) {
        throw new UnsupportedOperationException("issue 11");
    }

    // The focused composable's bounds relative to the embedded view.
    public static Rect focusedBounds(FocusOwner focusOwner, View hostView, View embeddedView) {
        throw new UnsupportedOperationException("issue 11");
    }

    // True when view lies inside ancestor (not ancestor itself).
    public static boolean isDescendant(View ancestor, View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }
}
