// Stand-in for Compose's AndroidView focus node: the focus group of an embedded view.
package viewinterop;

import android.view.View;

public final class FocusHost {
    // The embedded view's child that had focus last, or null.
    public View focusedChild;
}
