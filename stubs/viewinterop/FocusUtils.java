// Stand-in for Compose's AndroidView focus helpers.
package viewinterop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import focus.FocusOwner;

import geometry.FocusRect;

import graphics.ViewBoundsUtil;

public final class FocusUtils {
    // The embedded view of the node.
    public static View viewOf(FocusHost host) {
        return host.view;
    }

    // The focused composable's bounds relative to the embedded view, or null when none has focus.
    public static Rect focusedBounds(FocusOwner focusOwner, View hostView, View embeddedView) {
        FocusRect focused = focusOwner.focusedRect;
        if (focused == null) {
            return null;
        }
        int[] host = new int[2];
        int[] embedded = new int[2];
        hostView.getLocationInWindow(host);
        embeddedView.getLocationInWindow(embedded);
        Rect rect = ViewBoundsUtil.toRect(focused);
        rect.offset(host[0] - embedded[0], host[1] - embedded[1]);
        return rect;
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
