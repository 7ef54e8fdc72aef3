/*
 * Runs the provisioning flow end to end against a PbxServer started before each test and stopped
 * after it. The app opens, camera permission is granted, and a QR image is fed in; the test then
 * waits for the dialer to show the extension the server issued. Links also arrive as a view
 * intent, typed text, or a launch intent, and the saved settings and registration are checked
 * afterwards. Unrelated codes and refused codes leave the app unprovisioned or showing an error
 * until Scan again is pressed.
 */
package qr.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.nav.ComposeScreensTest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.twilio.voice.Voice;

import dev.alvalin.pbx.softphone.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class ScanProvisionTest {
    private static final String HINT = "Point the camera at your Tidepool QR code";
    private PbxServer pbx;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        pbx = PbxServer.start();
    }

    @After
    public void tearDown() {
        // Stopped with no delay, so the next test's server starts clean.
        pbx.server.stop(0);
    }

    // Opens the app and allows the camera as the device's permission dialog does.
    private ActivityController<MainActivity> openWithCamera() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The app asks for the camera first and shows this text until permission is granted.
        await("Camera permission is required to scan QR codes");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Grants through both the shadow and the result callback, as the system dialog would after
        // a tap.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The hint shows once the camera is running.
        await(HINT);
        return controller;
    }

    // Idles the main looper until the text shows; the PBX is called on Dispatchers.IO.
    private TextView await(String text) throws InterruptedException {
        // Up to 300 rounds of idling, searching and sleeping 10 ms, about 3 s in all, before
        // failing with the text that never showed.
        for (int i = 0; i < 300; i++) {
            // idle runs only what is queued, so the sleep lets results from other threads post
            // before the next round.
            shadowOf(Looper.getMainLooper()).idle();
            TextView shown = ComposeScreensTest.find(activity.getWindow().getDecorView(), text);
            if (shown != null) {
                return shown;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("not shown: " + text);
    }

    // Puts a QR image of text in front of the camera.
    private static void scan(String text) throws Exception {
        // The QR code is rendered at 200 by 200 modules.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] luminance = new byte[200 * 200];
        for (int i = 0; i < luminance.length; i++) {
            // Row-major: index i is column i % 200 in row i / 200. Set modules are dark (0) and
            // clear ones are light (255).
            luminance[i] = (byte) (matrix.get(i % 200, i / 200) ? 0 : 255);
        }
        // Hands the frame to M.e_2.INSTANCE, the same way a camera frame would arrive.
        M.e_2.INSTANCE.show(new x.ImageProxy(200, 200, luminance));
    }

    private ScanViewModel scanViewModel() {
        // Looks the view model up by class with no key, giving the scanning screen's state.
        return (ScanViewModel) activity.composition.viewModel(ScanViewModel.class, null);
    }

    @Test
    public void aScannedLinkProvisionsRegistersAndOpensTheDialer() throws Exception {
        openWithCamera();
        SharedPreferences prefs = activity.getSharedPreferences("softphone_settings", 0);
        // Stored before the scan so that registration uses this FCM token.
        prefs.edit().putString("fcm_token", "fcm-scan").apply();
        scan(pbx.provisioningLink());
        await("Ext " + pbx.extension);
        assertEquals(pbx.baseUrl, prefs.getString("pbx_base_url", null));
        assertEquals(pbx.extension, prefs.getString("extension", null));
        // Registration bound the stored FCM token to the identity the server issued.
        assertEquals(pbx.identity, Voice.bindings.get("fcm-scan"));
    }

    @Test
    public void aRefusedCodeShowsWhyAndScanAgainTakesCodesAgain() throws Exception {
        openWithCamera();
        String used = pbx.provisioningLink();
        // Clearing the server's codes makes it refuse the already issued link.
        pbx.codes.clear();
        scan(used);
        await("Provisioning code is unknown or already used");
        // Scanning again while the error shows is ignored.
        scan(pbx.provisioningLink());
        shadowOf(Looper.getMainLooper()).idle();
        // The later scan left the state at the same ScanError.
        assertEquals(new ScanError("Provisioning code is unknown or already used"), scanViewModel().state.getValue());
        // Scan again clears the error and returns to the hint, so the next code is read.
        await("Scan again").performClick();
        await(HINT);
        scan(pbx.provisioningLink());
        await("Ext " + pbx.extension);
    }

    @Test
    public void aLinkOpenedOnAnotherTabProvisionsEveryTab() throws Exception {
        ActivityController<MainActivity> controller = openWithCamera();
        await("Dialer").performClick();
        await("Not provisioned");
        await("Recents").performClick();
        // Unprovisioned, Recents tries to fetch with no stored base URL, and the resulting URL
        // error is shown.
        await("no protocol: null/recents/null?offset=0&limit=20");
        // A view intent on the running activity provisions without going through the scanner.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(pbx.provisioningLink())));
        await("Ext " + pbx.extension);
        await("Recents").performClick();
        // After provisioning, Recents loads the server's call list.
        await("Bob +15550102 \u2192 201");
        await("Scan").performClick();
        await(HINT);
        assertTrue(await("Scan").isSelected());
        await("Dialer").performClick();
        await("Ext " + pbx.extension);
    }

    @Test
    public void aCodeThatIsNoProvisioningLinkIsIgnored() throws Exception {
        openWithCamera();
        // Neither code is a provisioning link: one has another host and the other another scheme,
        // so both are dropped before any request.
        scan("https://example.com/provision?v=1");
        scan("acme-voip://provision?v=1&name=201");
        shadowOf(Looper.getMainLooper()).idle();
        // State stays Idle and no base URL is stored.
        assertSame(Idle.INSTANCE, scanViewModel().state.getValue());
        assertNull(activity.getSharedPreferences("softphone_settings", 0).getString("pbx_base_url", null));
    }

    @Test
    public void aLinkTypedByHandProvisions() throws Exception {
        openWithCamera();
        ((EditText) ComposeScreensTest.find(activity.getWindow().getDecorView(), "")).setText(pbx.provisioningLink());
        await("Ext " + pbx.extension);
    }

    @Test
    public void openingTheAppWithABadLinkShowsTheBrightlineError() throws Exception {
        // The launch intent's link is rejected, so the app opens on the error with Scan again.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("acme-voip://provision?v=1&otp=x"))).setup().get();
        await("That QR isn't a Brightline provisioning code.");
        await("Scan again");
    }
}
