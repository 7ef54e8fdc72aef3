/*
 * Invokes the focus method through CallUiDispatcher, built with a receiver and a branch number and
 * invoked with a FocusDir. Branch 6 on a ComposeView moves Android view focus and starts from
 * focusOwner.focusedRect, or from the focused view when that rect is null. Branches 8 and 9 on a
 * FocusHost move focus into and out of an embedded view and return a FocusResult. The tests set
 * focusedRect themselves to choose where the search starts.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import focus.FocusDir;
import focus.FocusResult;

import geometry.FocusRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import platform.ComposeView;

import viewinterop.FocusHost;

@RunWith(RobolectricTestRunner.class)
public class CallUiDispatcherFocusTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ComposeView root = new ComposeView(this.activity);

    // A focusable view placed in parent at the bounds.
    private View place(ViewGroup parent, View view, int left, int top, int right, int bottom) {
        // Making a view focusable in touch mode also makes it focusable, so focus search can pick
        // it.
        view.setFocusableInTouchMode(true);
        parent.addView(view, new ViewGroup.LayoutParams(right - left, bottom - top));
        view.layout(left, top, right, bottom);
        return view;
    }

    private void show() {
        this.activity.setContentView(this.root);
        // Lets attaching and layout finish on the main looper before any focus move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object move(Object receiver, int branch, int dir) {
        // Only the receiver, branch and direction vary; the other dispatcher arguments are the
        // same for every move.
        return new CallUiDispatcher(1, receiver, receiver.getClass(), "focus", "focus-3ESFkO8(I)Z", 0, branch).invoke(new FocusDir(dir));
    }

    @Test
    public void viewFocusMovesFromTheFocusedComposableOrView() {
        View right = place(this.root, new View(this.activity), 200, 0, 300, 100);
        View below = place(this.root, new View(this.activity), 0, 200, 100, 300);
        show();
        // The start is the top-left 100 by 100 square; direction 4 lands on the view to its right
        // and 6 on the view below.
        this.root.focusOwner.focusedRect = new FocusRect(0f, 0f, 100f, 100f);
        assertEquals(true, move(this.root, 6, 4));
        assertTrue(right.isFocused());
        assertEquals(true, move(this.root, 6, 6));
        assertTrue(below.isFocused());
        // Enter and Exit never move view focus; a direction with no Android mapping throws.
        assertEquals(false, move(this.root, 6, 7));
        assertThrows(IllegalStateException.class, () -> move(this.root, 6, 9));
        // With no focused composable the search starts from the focused view.
        this.root.focusOwner.focusedRect = null;
        // The search now starts from below, the view focused by the last move, and ends on right.
        assertEquals(true, move(this.root, 6, 5));
        assertTrue(right.isFocused());
    }

    @Test
    public void focusEntersAndLeavesAnEmbeddedView() {
        LinearLayout embedded = new LinearLayout(this.activity);
        embedded.setOrientation(LinearLayout.VERTICAL);
        this.root.addView(embedded);
        // The embedded layout covers 0,100 to 100,300, and its two 100-high children stack inside
        // it.
        embedded.layout(0, 100, 100, 300);
        View first = new View(this.activity);
        View second = new View(this.activity);
        first.setFocusableInTouchMode(true);
        second.setFocusableInTouchMode(true);
        embedded.addView(first, new LinearLayout.LayoutParams(100, 100));
        embedded.addView(second, new LinearLayout.LayoutParams(100, 100));
        View blank = new View(this.activity);
        this.root.addView(blank);
        blank.layout(200, 0, 300, 100);
        show();
        FocusHost host = new FocusHost(embedded);
        this.root.focusOwner.focusedRect = new FocusRect(0f, 0f, 100f, 100f);

        // Entering from the square above gives focus to the first child and returns DEFAULT.
        assertSame(FocusResult.DEFAULT, move(host, 8, 6));
        assertTrue(first.isFocused());
        // A view that refuses focus cancels the move into it.
        assertSame(FocusResult.CANCEL, move(new FocusHost(blank), 8, 6));

        // Down from the first child stays inside; from the last it goes back to the compose view.
        host.focusedChild = first;
        assertSame(FocusResult.CANCEL, move(host, 9, 6));
        assertTrue(second.isFocused());
        host.focusedChild = second;
        assertSame(FocusResult.DEFAULT, move(host, 9, 6));
        assertTrue(this.root.isFocused());
        // focusedChild is still second, so repeating the move gives DEFAULT again.
        assertSame(FocusResult.DEFAULT, move(host, 9, 6));
    }
}
