/*
 * Composes screens into a plain activity and checks the Android views they render, finding text
 * views by their exact text. One test builds a nav host with one page per bottom destination plus
 * the bottom bar, then checks tab selection and a tap. The other renders the dialer tab and
 * presses dialpad keys.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.call.state.VoiceClient;
import app.softphone.data.SettingsStore;

import dialer.DialerViewModel;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import p0.Composition;
import p0.p_2;

import ui.DialerUi;

@RunWith(RobolectricTestRunner.class)
public class ComposeScreensTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // The shown view whose text is exactly text, or null.
    public static TextView find(View view, String text) {
        // The search is depth-first, children in order, and returns the first match. contentEquals
        // compares the characters, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView shown(String text) {
        // Idling first lets recomposition after a click render before the search.
        shadowOf(Looper.getMainLooper()).idle();
        return find(this.activity.getWindow().getDecorView(), text);
    }

    @Test
    public void bottomBarMarksTheCurrentTabAndATapNavigates() {
        d2.B_2 nav = new d2.B_2();
        Composition.setContent(this.activity, (c, n) -> {
            p3.c7.b(nav, "dialer", null, null, null, null, null, null, null, null, builder -> {
                // Each destination gets a page showing Page and its route, so the page on screen
                // tells which route is current.
                for (BottomDest dest : RootTabScaffoldKt.bottomDestinations) {
                    p3.Z6.a((d2.z_2) builder, dest.route, (scope, entry, composer, changed) -> {
                        m0.M0_2.b("Page " + dest.route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) composer, 0, 0, 131070);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }, (p_2) c, 0, 0);
            new MainBottomBar(true, nav, nav.currentEntry).invoke(c, 0);
            return Unit.INSTANCE;
        });
        assertNotNull(shown("Page dialer"));
        assertTrue(shown("Dialer").isSelected());
        assertFalse(shown("Recents").isSelected());

        // Clicking the tab's text view must both navigate and move the selection.
        shown("Recents").performClick();
        assertNotNull(shown("Page recents"));
        assertTrue(shown("Recents").isSelected());
        assertFalse(shown("Dialer").isSelected());
        // Tabs pop up to the start destination, so the back stack stays one tab deep.
        assertEquals(2, nav.backStack.size());
    }

    @Test
    public void dialpadDigitsAppendAndBackspaceRemovesOne() {
        // A new VoiceClient and fresh settings mean no account is stored, which is why Not
        // provisioned appears.
        DialerViewModel viewModel = new DialerViewModel(new VoiceClient(this.activity), new SettingsStore(this.activity));
        Composition.setContent(this.activity, (c, n) -> {
            DialerUi.DialerTab(null, viewModel, (p_2) c, 0);
            return Unit.INSTANCE;
        });
        assertNotNull(shown("Not provisioned"));
        assertNotNull(shown("Enter number"));

        shown("5").performClick();
        shown("7").performClick();
        assertNotNull(shown("57"));
        shown("Backspace").performClick();
        // Several views may show 5, so this only proves one exists; the view model check below is
        // the real one.
        assertNotNull(shown("5"));
        assertEquals("5", viewModel.extensionState.getValue());
    }
}
