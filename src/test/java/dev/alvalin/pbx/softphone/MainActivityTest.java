/*
 * Drives the whole app in Robolectric by starting MainActivity, finding on-screen text in the view
 * tree and clicking it, then checking the UI against the VoiceClient the app holds. The call state
 * comes from VoiceClient.callState, the live call from activeCall and the speaker from
 * audioManager. Every helper reads the window of the activity that start built, so start must run
 * before them. provision writes settings before start, so the app opens already set up. Without it
 * the app opens as a new install.
 */
package dev.alvalin.pbx.softphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.call.state.CallConnected;
import app.call.state.VoiceClient;
import app.nav.RootTabScaffoldKt;

import com.google.firebase.messaging.RemoteMessage;

import dev.alvalin.pbx.softphone.fcm.VoiceFirebaseMessagingService;
import dev.alvalin.pbx.softphone.voice.IncomingCallService;

import di.AppComponent;

import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import voice.CallIdle;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set only by start; shown, tap and ring all read this activity's window or application.
     */
    private MainActivity activity;

    private void start() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Stores what a redeem stores, with a voice token for an hour.
    private static void provision() {
        // The token is three dot-separated parts: an empty JSON header, a payload and a literal
        // signature, each JSON part in unpadded URL-safe Base64. exp is the current epoch second
        // plus 3600, so the token expires an hour from now.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{}".getBytes()) + "." + b64.encodeToString(("{\"identity\":\"alice\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes()) + ".sig";
        // commit writes synchronously, so the settings are on disk before start launches the
        // activity that reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("softphone_settings", Context.MODE_PRIVATE).edit()
                .putString("pbx_base_url", "http://127.0.0.1:9").putString("device_name", "Pixel").putString("refresh_token", "r1")
                .putString("extension", "201").putString("identity", "alice").putString("voice_token", token).commit();
    }

    private VoiceClient voiceClient() {
        // Reaches the VoiceClient through the application's component, so the assertions see the
        // call state the screens act on.
        return (VoiceClient) ((AppComponent) ((SoftphoneApplication) this.activity.getApplication()).d()).appModule.voiceClientProvider.get();
    }

    // The shown view with the text, checked after each task of the main looper (while IO work
    // comes back); null if none shows.
    private TextView shown(String text) {
        TextView found = app.nav.ComposeScreensTest.find(this.activity.getWindow().getDecorView(), text);
        // At most 400 rounds. The loop ends as soon as the text is found, so a view that never
        // shows costs the whole budget.
        for (int round = 0; round < 400 && found == null; round++) {
            // An idle looper means work is still out on other threads. Sleeping 5 ms lets it post
            // its result, giving at most about 2 s of sleeping over 400 rounds.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                // Runs just one task before searching again, so the text is caught on the first
                // frame that shows it.
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            found = app.nav.ComposeScreensTest.find(this.activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    private void tap(String label) {
        // shown returns null when the label never appears, so a missing label fails here with a
        // NullPointerException.
        shown(label).performClick();
    }

    @Test
    public void aNewInstallOpensOnScanWithTheFiveTabs() {
        start();
        // No settings are stored, so the app starts on the scanning screen.
        assertNotNull(shown("Point the camera at your Tidepool QR code"));
        for (app.nav.BottomDest dest : RootTabScaffoldKt.bottomDestinations) {
            assertNotNull(dest.label, shown(dest.label));
        }
        // Scan is both shown and the selected tab on a new install.
        assertTrue(shown("Scan").isSelected());
    }

    @Test
    public void aProvisionedPhoneCallsAndHangsUp() {
        provision();
        start();
        // The stored extension 201 is shown on the Dialer tab, which is selected.
        assertNotNull(shown("Ext 201"));
        assertTrue(shown("Dialer").isSelected());
        // Each digit key appends to the number, so these three taps dial 200.
        tap("2");
        tap("0");
        tap("0");
        tap("Call");
        // The dialing text shows first and gives way to Connected once the call connects.
        assertNotNull(shown("Dialing 200\u2026"));
        assertNotNull(shown("Connected"));
        assertTrue(voiceClient().callState.getValue() instanceof CallConnected);
        // Each toggle's label flips after a tap: Mute becomes Unmute and Speaker on becomes
        // Speaker off.
        tap("Mute");
        tap("Speaker on");
        assertNotNull(shown("Speaker off"));
        assertTrue(voiceClient().activeCall.muted);
        assertTrue(voiceClient().audioManager.isSpeakerphoneOn());
        tap("Unmute");
        assertNotNull(shown("Mute"));
        // The speaker is still on after unmuting, so the expected state holds the active call's
        // sid with false then true.
        assertEquals(new CallConnected(voiceClient().activeCall.getSid(), false, true), voiceClient().callState.getValue());
        tap("Hang up");
        assertNotNull(shown("Call"));
        assertEquals(CallIdle.INSTANCE, voiceClient().callState.getValue());
        assertFalse(voiceClient().audioManager.isSpeakerphoneOn());
        // find is called directly rather than shown, because shown would wait out its full budget
        // for a view that should be gone.
        assertNull(app.nav.ComposeScreensTest.find(this.activity.getWindow().getDecorView(), "Speaker off"));
        // The next call starts unmuted with the speaker off.
        tap("Call");
        assertNotNull(shown("Speaker on"));
        assertNotNull(shown("Mute"));
        tap("Hang up");
        // A provisioned phone still reaches the Scan tab.
        tap("Scan");
        assertNotNull(shown("Point the camera at your Tidepool QR code"));
        // Idles the looper so the tab change has run before the selection is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("Scan").isSelected());
    }

    @Test
    public void callWithABlankNumberPlacesNothing() {
        provision();
        start();
        // No digits are typed, so Call only asks for a number and leaves the client idle with no
        // active call.
        tap("Call");
        assertNotNull(shown("Enter number"));
        assertEquals(CallIdle.INSTANCE, voiceClient().callState.getValue());
        assertNull(voiceClient().activeCall);
    }

    // Rings through a call push; IncomingCallService shows the notification.
    private ServiceController<IncomingCallService> ring() {
        // Delivers a call push straight to the messaging service, which starts IncomingCallService
        // in response.
        Robolectric.buildService(VoiceFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage(Map.of("twi_message_type", "twilio.voice.call", "twi_call_sid", "CA1", "twi_from", "+15550100")));
        // Builds the service from the intent the app started, so it runs with the same extras the
        // push produced.
        ServiceController<IncomingCallService> service = Robolectric.buildService(IncomingCallService.class, shadowOf(this.activity.getApplication()).getNextStartedService());
        // Start id 1; assertNotificationGone uses 2 for the follow-up command.
        service.create().startCommand(0, 1);
        // Exactly one notification is up while the call rings.
        assertEquals(1, shadowOf(this.activity.getSystemService(NotificationManager.class)).size());
        return service;
    }

    // Hands [service] the command the app started it with; the notification is gone after it.
    private void assertNotificationGone(ServiceController<IncomingCallService> service, String action) {
        // Takes the next intent the app started, which must carry the answer action the button
        // sent.
        Intent sent = shadowOf(this.activity.getApplication()).getNextStartedService();
        assertEquals(action, sent.getAction());
        // Replays that intent into the same service instance, which then removes the ringing
        // notification.
        service.withIntent(sent).startCommand(0, 2);
        assertEquals(0, shadowOf(this.activity.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void aRingingInviteShowsAcceptAndRejectAndBothEndTheNotification() {
        provision();
        start();
        ServiceController<IncomingCallService> service = ring();
        assertNotNull(shown("+15550100"));
        assertNotNull(shown("Reject"));
        // Accepting connects the call and switches to the Dialer tab.
        tap("Accept");
        assertNotNull(shown("Connected"));
        assertTrue(voiceClient().callState.getValue() instanceof CallConnected);
        View dialer = shown("Dialer");
        assertTrue(dialer.isSelected());
        assertNotificationGone(service, "dev.alvalin.pbx.softphone.action.ACCEPT_CALL");
        tap("Hang up");

        // A second ring after hanging up checks the reject path on a fresh invite.
        service = ring();
        tap("Reject");
        // Rejecting returns to the dialer and clears the pending invite without connecting.
        assertNotNull(shown("Ext 201"));
        assertEquals(CallIdle.INSTANCE, voiceClient().callState.getValue());
        assertNull(voiceClient().pendingInvite);
        assertNotificationGone(service, "dev.alvalin.pbx.softphone.action.REJECT_CALL");
    }
}
