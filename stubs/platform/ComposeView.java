// Stand-in for Compose's AndroidComposeView: the view that hosts a composition, its focus owner and queued callbacks.
package platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import containers.KeyQueue;

import focus.FocusOwner;

import geometry.FocusRect;

public class ComposeView extends ViewGroup {
    // Callbacks to run once, each queued at most once.
    public final KeyQueue keyQueue = new KeyQueue();
    public final FocusOwner focusOwner = new FocusOwner();

    public ComposeView(Context context) {
        super(context);
        // The view takes focus itself while a composable inside it has focus.
        setFocusableInTouchMode(true);
    }

    // The bounds of the focused composable, or null when none has focus.
    public final FocusRect focusedRect() {
        return this.focusOwner.focusedRect;
    }

    public final FocusOwner getFocusOwner() {
        return this.focusOwner;
    }

    // The children are embedded views that the composition placed; they are measured and laid out
    // again at those bounds.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(child.getHeight(), MeasureSpec.EXACTLY));
            child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        }
    }
}
