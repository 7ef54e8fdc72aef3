/*
 * Runs CallRepository against a local PbxServer that each test starts and stops. The tests parse
 * provisioning links, redeem a code into stored settings, rotate tokens, page through recents and
 * the phonebook until nextOffset is null, read presence, and run the scheduled refresh worker.
 * Most tests redeem first, because the later calls depend on the settings the redeem stores.
 */
package app.softphone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;
import dev.alvalin.pbx.softphone.data.PhonebookPage;
import dev.alvalin.pbx.softphone.data.RecentCall;
import dev.alvalin.pbx.softphone.data.RecentsPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class CallRepositoryTest {
    private PbxServer pbx;
    private CallRepository repo;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        pbx = PbxServer.start();
        repo = new CallRepository(new SettingsStore(RuntimeEnvironment.getApplication()));
        prefs = repo.settings.getPrefs();
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one is stopped here.
        pbx.server.stop(0);
    }

    // Runs a suspend call to its end; a Result.Failure comes out as its exception.
    private static Object await(Function1<Continuation, Object> call) throws Exception {
        // runBlocking holds the test thread until the suspend call ends.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private QrPayload redeem(String link) throws Exception {
        QrPayload payload = CallRepository.parseProvisioningUri(Uri.parse(link));
        // Redeeming must return extension 201 from the server.
        assertEquals("201", await(c -> repo.redeemQr(payload, "Pixel", c)));
        return payload;
    }

    @Test
    public void linksReadOnlyWithSchemeHostAndEveryPart() {
        // The percent-encoded pbx value comes back decoded, and exp is read as a long.
        assertEquals(new QrPayload(1, "http://127.0.0.1:9", "201", "abc", 1700000000L),
                CallRepository.parseProvisioningUri(Uri.parse("acme-voip://provision?v=1&pbx=http%3A%2F%2F127.0.0.1%3A9&name=201&otp=abc&exp=1700000000")));
        // In order, these have the wrong scheme, the wrong host, no otp, and a v that is not a
        // number, so each one parses to null.
        for (String bad : Arrays.asList("https://provision?v=1&pbx=p&name=201&otp=abc&exp=1", "acme-voip://other?v=1&pbx=p&name=201&otp=abc&exp=1",
                "acme-voip://provision?v=1&pbx=p&name=201&exp=1", "acme-voip://provision?v=one&pbx=p&name=201&otp=abc&exp=1")) {
            assertNull(bad, CallRepository.parseProvisioningUri(Uri.parse(bad)));
        }
    }

    @Test
    public void redeemStoresTheSettingsAndACodeRedeemsOnce() throws Exception {
        String link = pbx.provisioningLink();
        QrPayload payload = redeem(link);
        assertEquals(pbx.baseUrl, prefs.getString("pbx_base_url", null));
        assertEquals("Pixel", prefs.getString("device_name", null));
        assertEquals("alice", prefs.getString("identity", null));
        // The voice token is stored with the three dot-separated parts of a JWT.
        assertEquals(3, prefs.getString("voice_token", "").split("\\.").length);
        assertTrue(prefs.getLong("voice_token_expires_at", 0) > System.currentTimeMillis());
        assertTrue(repo.settings.isConfigured());
        // The same payload redeemed a second time fails, so a code works only once.
        Exception used = assertThrows(Exception.class, () -> await(c -> repo.redeemQr(payload, "Pixel", c)));
        assertEquals("Provisioning code is unknown or already used", used.getMessage());
    }

    @Test
    public void refreshReplacesTheTokensAndAnUnknownOneFails() throws Exception {
        redeem(pbx.provisioningLink());
        String oldRefresh = prefs.getString("refresh_token", null);
        String oldVoice = prefs.getString("voice_token", null);
        await(c -> repo.refresh(oldRefresh, false, c));
        assertNotEquals(oldRefresh, prefs.getString("refresh_token", null));
        assertNotEquals(oldVoice, prefs.getString("voice_token", null));
        // The old refresh token stops working once it has been used.
        Exception unknown = assertThrows(Exception.class, () -> await(c -> repo.refresh(oldRefresh, false, c)));
        assertEquals("Unknown refresh token", unknown.getMessage());
    }

    @Test
    public void pagesFollowNextOffsetToTheEndAndPresenceReads() throws Exception {
        redeem(pbx.provisioningLink());
        List<String> calls = new ArrayList<>();
        Integer offset = 0;
        while (offset != null) {
            // A lambda can only capture effectively final locals, so the changing offset is copied
            // for it.
            int from = offset;
            RecentsPage page = (RecentsPage) await(c -> repo.fetchPage("201", from, 2, c));
            page.items.forEach(call -> calls.add(((RecentCall) call).name));
            offset = page.nextOffset;
        }
        // With pages of 2, the offsets run 0, 2, then null, collecting three calls.
        assertEquals(Arrays.asList("Bob", "Carol", "Front desk"), calls);
        List<String> entries = new ArrayList<>();
        offset = 0;
        while (offset != null) {
            int from = offset;
            PhonebookPage page = (PhonebookPage) await(c -> repo.fetchProfile(from, 2, c));
            page.items.forEach(entry -> entries.add(((PhonebookEntry) entry).name));
            offset = page.nextOffset;
        }
        assertEquals(Arrays.asList("Carol", "Dave", "Lobby"), entries);
        // The triple holds the extension, its status and 0.
        assertEquals(new Triple("201", "available", 0), await(c -> repo.fetchPresence("201", c)));
    }

    @Test
    public void oneRunOfTheScheduledWorkerLeavesNewTokens() throws Exception {
        redeem(pbx.provisioningLink());
        String oldRefresh = prefs.getString("refresh_token", null);
        // One due run must report a single SUCCESS and leave a new refresh token.
        assertEquals("[SUCCESS]", s2.WorkManager.runDueWork().toString());
        assertNotEquals(oldRefresh, prefs.getString("refresh_token", null));
    }
}
