// Stand-in for Compose's AndroidComposeView: the view that hosts a composition, its focus owner and queued callbacks.
package platform;

import android.content.Context;
import android.view.ViewGroup;

import containers.KeyQueue;

import focus.FocusOwner;

import geometry.FocusRect;

public class ComposeView extends ViewGroup {
    // Callbacks to run once, each queued at most once.
    public final KeyQueue keyQueue = new KeyQueue();

    public ComposeView(Context context) {
        super(context);
    }

    // The bounds of the focused composable, or null when none has focus.
    public final FocusRect focusedRect() {
        throw new UnsupportedOperationException("issue 11");
    }

    public final FocusOwner getFocusOwner() {
        throw new UnsupportedOperationException("issue 11");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        throw new UnsupportedOperationException("issue 11");
    }
}
