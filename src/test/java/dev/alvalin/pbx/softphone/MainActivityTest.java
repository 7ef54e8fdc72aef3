package dev.alvalin.pbx.softphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.call.state.CallConnected;
import app.call.state.RingingCall;
import app.call.state.VoiceClient;
import app.nav.RootTabScaffoldKt;

import com.twilio.voice.CallInvite;

import di.AppComponent;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import voice.CallIdle;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private void start() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Stores what a redeem stores, with a voice token for an hour.
    private static void provision() {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{}".getBytes()) + "." + b64.encodeToString(("{\"identity\":\"alice\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes()) + ".sig";
        RuntimeEnvironment.getApplication().getSharedPreferences("softphone_settings", Context.MODE_PRIVATE).edit()
                .putString("pbx_base_url", "http://127.0.0.1:9").putString("device_name", "Pixel").putString("refresh_token", "r1")
                .putString("extension", "201").putString("identity", "alice").putString("voice_token", token).commit();
    }

    private VoiceClient voiceClient() {
        return (VoiceClient) ((AppComponent) ((SoftphoneApplication) this.activity.getApplication()).d()).appModule.voiceClientProvider.get();
    }

    // The shown view with the text, checked after each task of the main looper (while IO work
    // comes back); null if none shows.
    private TextView shown(String text) {
        TextView found = app.nav.ComposeScreensTest.find(this.activity.getWindow().getDecorView(), text);
        for (int round = 0; round < 400 && found == null; round++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            found = app.nav.ComposeScreensTest.find(this.activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    private void tap(String label) {
        shown(label).performClick();
    }

    @Test
    public void aNewInstallOpensOnScanWithTheFiveTabs() {
        start();
        assertNotNull(shown("Point the camera at your Tidepool QR code"));
        for (app.nav.BottomDest dest : RootTabScaffoldKt.bottomDestinations) {
            assertNotNull(dest.label, shown(dest.label));
        }
        assertTrue(shown("Scan").isSelected());
    }

    @Test
    public void aProvisionedPhoneCallsAndHangsUp() {
        provision();
        start();
        assertNotNull(shown("Ext 201"));
        assertTrue(shown("Dialer").isSelected());
        tap("2");
        tap("0");
        tap("0");
        tap("Call");
        assertNotNull(shown("Dialing 200\u2026"));
        assertNotNull(shown("Connected"));
        assertTrue(voiceClient().callState.getValue() instanceof CallConnected);
        tap("Hang up");
        assertNotNull(shown("Call"));
        assertEquals(CallIdle.INSTANCE, voiceClient().callState.getValue());
        // A provisioned phone still reaches the Scan tab.
        tap("Scan");
        assertNotNull(shown("Point the camera at your Tidepool QR code"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("Scan").isSelected());
    }

    @Test
    public void callWithABlankNumberPlacesNothing() {
        provision();
        start();
        tap("Call");
        assertNotNull(shown("Enter number"));
        assertEquals(CallIdle.INSTANCE, voiceClient().callState.getValue());
        assertNull(voiceClient().activeCall);
    }

    @Test
    public void aRingingInviteShowsAcceptAndRejectAndAcceptConnects() {
        provision();
        start();
        CallInvite invite = new CallInvite("CA1", "+15550100");
        voiceClient().pendingInvite = invite;
        voiceClient().callState.setValue(new RingingCall(invite));
        assertNotNull(shown("+15550100"));
        assertNotNull(shown("Reject"));
        tap("Accept");
        assertNotNull(shown("Connected"));
        assertTrue(voiceClient().callState.getValue() instanceof CallConnected);
        View dialer = shown("Dialer");
        assertTrue(dialer.isSelected());
    }
}
