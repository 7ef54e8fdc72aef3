// Stand-in for Compose's AndroidView focus node: the focus group of an embedded view.
package viewinterop;

import android.view.View;

public final class FocusHost {
    // The embedded view, placed inside a compose view.
    public final View view;
    // The embedded view's child that had focus last, or null.
    public View focusedChild;

    public FocusHost(View view) {
        this.view = view;
    }
}
