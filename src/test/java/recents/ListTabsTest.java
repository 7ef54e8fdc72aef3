/*
 * Robolectric tests that drive the Recents, Phonebook and Settings tabs of MainActivity against a
 * PbxServer that is started before each test and stopped after it. Each test calls open first: it
 * redeems the server's provisioning link, builds the activity and taps a tab. Only after that do
 * shown and tap have an activity window to search. Every assertion reads rendered text found by
 * shown, and a tab switch is checked through the tab label's selected state.
 */
package recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.softphone.data.CallRepository;
import app.softphone.data.SettingsStore;

import dev.alvalin.pbx.softphone.MainActivity;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    private PbxServer pbx;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        pbx = PbxServer.start();
    }

    @After
    public void tearDown() {
        pbx.server.stop(0);
    }

    // Redeems a fresh link, so the app starts provisioned on the Dialer, and opens the tab.
    private void open(String tab) throws Exception {
        CallRepository repo = new CallRepository(new SettingsStore(RuntimeEnvironment.getApplication()));
        Uri link = Uri.parse(pbx.provisioningLink());
        // runBlocking holds the test thread until redeemQr returns, so the activity below is built
        // only after provisioning. The returned 201 is the extension the Settings test later
        // expects to see.
        assertEquals("201", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.redeemQr(CallRepository.parseProvisioningUri(link), "Pixel", c)));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(tab);
    }

    // The shown view with the text once the main looper and the IO work settle; null if none.
    private TextView shown(String text) throws InterruptedException {
        TextView found = null;
        // Polls for at most 80 rounds with 25 ms sleeps, about two seconds, because idling the
        // main looper does not wait for work on other threads. The loop ends at the first match.
        for (int round = 0; round < 80 && found == null; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            found = app.nav.ComposeScreensTest.find(activity.getWindow().getDecorView(), text);
            if (found == null) {
                Thread.sleep(25);
            }
        }
        return found;
    }
    private void tap(String label) throws InterruptedException {
        // A label that never appears makes shown return null, so the click fails with a
        // NullPointerException rather than an assertion message.
        shown(label).performClick();
    }

    @Test
    public void recentsLoadEveryPageAndATapDialsTheOtherParty() throws Exception {
        // Twenty more calls before the seeded ones put Carol and Front desk on the second page.
        pbx.recents.addAll(0, Collections.nCopies(20, pbx.recents.get(0)));
        open("Recents");
        assertNotNull(shown("Front desk 100 \u2192 201"));
        // Carol's call runs from 201, the provisioned extension, to +15550101, so the tap puts the
        // other party, the callee, in the dialer.
        tap("Carol 201 \u2192 +15550101");
        assertNotNull(shown("+15550101"));
        assertTrue(shown("Dialer").isSelected());
        tap("Recents");
        // Here 201 is the callee, so the number dialled is the caller, +15550102.
        tap("Bob +15550102 \u2192 201");
        assertNotNull(shown("+15550102"));
    }

    @Test
    public void phonebookTapDialsAnEntryWithANumberOnly() throws Exception {
        open("Phonebook");
        assertNotNull(shown("Dave +15550103"));
        // Lobby shows no number, and tapping it must leave the Phonebook tab selected rather than
        // opening the dialer.
        tap("Lobby");
        assertTrue(shown("Phonebook").isSelected());
        tap("Carol +15550101");
        assertNotNull(shown("+15550101"));
        assertTrue(shown("Dialer").isSelected());
    }

    @Test
    public void settingsShowPresenceAndEachTabAnUnreachablePbx() throws Exception {
        open("Settings");
        // The texts are the extension and device name from redemption, the PBX address, then
        // "available" and "Off". Each text is also the failure message, so a failure names the
        // text that was missing.
        for (String text : new String[]{"201", "Pixel", pbx.baseUrl, "available", "Off"}) {
            assertNotNull(text, shown(text));
        }
        // With the server stopped, the Refresh tap and the loads on entering each list tab all
        // fail, and each screen must show the connection error.
        pbx.server.stop(0);
        tap("Refresh");
        assertNotNull(shown("Connection refused"));
        tap("Recents");
        assertNotNull(shown("Connection refused"));
        tap("Phonebook");
        assertNotNull(shown("Connection refused"));
    }
}
