/*
 * Runs the application's voice client end to end under Robolectric. Dialing goes through the
 * dialer view model with a stored voice token, and call state is followed from OutgoingCall to
 * CallConnected or CallFailed and back to CallIdle after a hangup. Rings come from a simulated
 * push message that starts the incoming-call service; the tests then reject or cancel and check
 * that the notification and the foreground state are gone. Because the client and the preferences
 * belong to the application, each test writes the preferences it needs before acting.
 */
package app.call.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.softphone.data.SettingsStore;

import com.google.firebase.messaging.RemoteMessage;
import com.twilio.voice.Voice;

import dev.alvalin.pbx.softphone.SoftphoneApplication;
import dev.alvalin.pbx.softphone.fcm.VoiceFirebaseMessagingService;
import dev.alvalin.pbx.softphone.voice.IncomingCallService;

import di.AppComponent;

import dialer.DialerAction;
import dialer.DialerViewModel;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import voice.CallIdle;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private final SoftphoneApplication app = (SoftphoneApplication) RuntimeEnvironment.getApplication();
    /**
     * Taken from the application's component, so the view models and services built in these tests
     * act on this same client, as the pendingInvite checks after a push show.
     */
    private final VoiceClient voiceClient = (VoiceClient) ((AppComponent) app.d()).appModule.voiceClientProvider.get();
    private final SharedPreferences prefs = new SettingsStore(app).getPrefs();

    // A JWT-shaped voice token for alice that expires [seconds] from now.
    private static String token(long seconds) {
        // The third segment is the literal text sig, which gives the three dot-separated parts of
        // a JWT. exp is in seconds: token(-60) expired a minute ago, and token(3600) runs for an
        // hour.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"identity\":\"alice\",\"exp\":" + (System.currentTimeMillis() / 1000 + seconds) + "}";
        return b64.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    // Runs the main looper until [done] holds, giving IO work time to post back.
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up after 300 rounds of 10 ms, about 3 seconds, without failing; the caller's next
        // assertion catches a condition that never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void dial(String voiceToken) throws InterruptedException {
        // commit writes synchronously, so the token is in place before the view model reads
        // settings; apply could still be pending.
        this.prefs.edit().putString("voice_token", voiceToken).commit();
        DialerViewModel vm = new DialerViewModel(this.voiceClient, new SettingsStore(this.app));
        // The spaces are deliberate: the next assertion expects OutgoingCall("201"), so dialing
        // trims the extension.
        vm.extensionState.setValue(" 201 ");
        // With 0 the action places the call, and the state is OutgoingCall right after; hanging up
        // uses 1.
        new DialerAction(vm, 0).invoke();
        assertEquals(new OutgoingCall("201"), this.voiceClient.callState.getValue());
        // Connecting or failing happens off the main thread, so the test waits until the state
        // leaves OutgoingCall either way.
        until(() -> !(this.voiceClient.callState.getValue() instanceof OutgoingCall));
    }

    @Test
    public void placedCallConnectsAndHangsUp() throws InterruptedException {
        dial(token(3600));
        CallConnected connected = (CallConnected) this.voiceClient.callState.getValue();
        assertFalse(connected.muted || connected.speakerOn);
        // 3 is AudioManager.MODE_IN_COMMUNICATION while connected; after hangup the mode returns
        // to 0, MODE_NORMAL.
        assertEquals(3, this.voiceClient.audioManager.getMode());

        new DialerAction(new DialerViewModel(this.voiceClient, new SettingsStore(this.app)), 1).invoke();
        // Lets work posted by the hangup run before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CallIdle.INSTANCE, this.voiceClient.callState.getValue());
        assertNull(this.voiceClient.activeCall);
        assertEquals(0, this.voiceClient.audioManager.getMode());
    }

    @Test
    public void expiredVoiceTokenFailsTheCall() throws InterruptedException {
        dial(token(-60));
        // The expired token makes the call fail with this exact message, and no active call is
        // kept.
        assertEquals(new CallFailed("Access token expired"), this.voiceClient.callState.getValue());
        assertNull(this.voiceClient.activeCall);
    }

    private VoiceFirebaseMessagingService push(String type) {
        VoiceFirebaseMessagingService messaging = Robolectric.buildService(VoiceFirebaseMessagingService.class).create().get();
        // twi_message_type decides whether the push starts a ring or cancels one; the other keys
        // give the call id and the caller.
        messaging.onMessageReceived(new RemoteMessage(Map.of("twi_message_type", type, "twi_call_sid", "CA1", "twi_from", "bob")));
        return messaging;
    }

    // Rings through a call push; the incoming-call service shows its notification.
    private ServiceController<IncomingCallService> ring() {
        push("twilio.voice.call");
        assertEquals("bob", this.voiceClient.pendingInvite.getFrom());
        assertEquals(new RingingCall(this.voiceClient.pendingInvite), this.voiceClient.callState.getValue());
        // Robolectric records started services instead of running them, so the recorded intent is
        // used to build and start the service here.
        Intent started = shadowOf(this.app).getNextStartedService();
        // The first command uses start id 1; later commands to the same service use 2.
        ServiceController<IncomingCallService> service = Robolectric.buildService(IncomingCallService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Incoming call", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("bob", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Exactly one notification must be posted while the call rings.
        assertEquals(1, shadowOf(this.app.getSystemService(NotificationManager.class)).size());
        return service;
    }

    private void assertNotificationRemoved(ServiceController<IncomingCallService> service) {
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, shadowOf(this.app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void callPushRingsAndRejectReturnsToIdle() {
        ServiceController<IncomingCallService> service = ring();
        // The reject intent goes to the same service instance, which must clear the invite and
        // stop itself.
        service.withIntent(new Intent("dev.alvalin.pbx.softphone.action.REJECT_CALL")).startCommand(0, 2);
        assertEquals(CallIdle.INSTANCE, this.voiceClient.callState.getValue());
        assertNull(this.voiceClient.pendingInvite);
        assertNotificationRemoved(service);
    }

    @Test
    public void cancelPushRemovesTheNotification() {
        ServiceController<IncomingCallService> service = ring();
        push("twilio.voice.cancel");
        // The cancel push starts the service again, and that recorded intent is replayed into the
        // running instance.
        Intent cancel = shadowOf(this.app).getNextStartedService();
        service.withIntent(cancel).startCommand(0, 2);
        assertNotificationRemoved(service);
    }

    @Test
    public void newTokenIsRegisteredOnlyWhilePushRegistrationIsEnabled() throws InterruptedException {
        // The voice token is stored with registration off, so only the flag differs between the
        // two onNewToken calls.
        this.prefs.edit().putString("voice_token", token(3600)).putBoolean("push_registration_enabled", false).commit();
        VoiceFirebaseMessagingService messaging = Robolectric.buildService(VoiceFirebaseMessagingService.class).create().get();
        // Arrives while registration is disabled, so this token must never reach the bindings, as
        // the last assertion checks.
        messaging.onNewToken("fcm-off");
        this.prefs.edit().putBoolean("push_registration_enabled", true).commit();
        messaging.onNewToken("fcm-on");
        // Registration finishes off the main thread, so the test waits until the binding appears.
        until(() -> Voice.bindings.containsKey("fcm-on"));
        assertEquals("alice", Voice.bindings.get("fcm-on"));
        // The accepted push token is also saved under fcm_token.
        assertEquals("fcm-on", this.prefs.getString("fcm_token", null));
        assertFalse(Voice.bindings.containsKey("fcm-off"));
    }
}
