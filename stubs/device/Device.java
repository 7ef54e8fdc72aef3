// Stand-in for the device: boots MainActivity under Robolectric with the PBX stand-in running,
// reads typed commands from standard input and prints the screen's texts and buttons after each.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import dev.alvalin.pbx.softphone.MainActivity;
import dev.alvalin.pbx.softphone.fcm.VoiceFirebaseMessagingService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import pbx.PbxServer;

public final class Device {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // One run of the device, inside Robolectric's sandbox.
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        private ActivityController<MainActivity> controller;
        private VoiceFirebaseMessagingService messaging;
        private final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
        // The permission request answered last.
        private ShadowActivity.PermissionsRequest answered;

        @Test
        public void run() throws Exception {
            PbxServer pbx = PbxServer.start();
            System.out.println("PBX at " + pbx.baseUrl + "; provisioning link:");
            System.out.println(pbx.provisioningLink());
            this.controller = Robolectric.buildActivity(MainActivity.class).setup();
            this.messaging = Robolectric.buildService(VoiceFirebaseMessagingService.class).create().get();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            print();
            for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
                String[] words = line.trim().split(" ", 2);
                String arg = words.length > 1 ? words[1] : "";
                try {
                    command(words[0], arg);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                print();
            }
            this.controller.pause().stop().destroy();
            pbx.server.stop(0);
        }

        private void command(String name, String arg) throws Exception {
            switch (name) {
                case "screen":
                    break;
                case "tap": {
                    ShadowActivity.PermissionsRequest request = pendingPermission();
                    if (request != null && (arg.equals("Allow") || arg.equals("Deny"))) {
                        answer(request, arg.equals("Allow"));
                        break;
                    }
                    View view = find(this.controller.get().getWindow().getDecorView(), arg);
                    if (view == null) {
                        throw new IllegalArgumentException("nothing labelled " + arg);
                    }
                    view.performClick();
                    break;
                }
                case "scan": {
                    // A QR image of the text in front of the camera: luminance 0 dark, 255 light.
                    BitMatrix matrix = new QRCodeWriter().encode(arg, BarcodeFormat.QR_CODE, 240, 240);
                    byte[] luminance = new byte[matrix.getWidth() * matrix.getHeight()];
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        for (int x = 0; x < matrix.getWidth(); x++) {
                            luminance[y * matrix.getWidth() + x] = (byte) (matrix.get(x, y) ? 0 : 255);
                        }
                    }
                    M.e_2.INSTANCE.show(new x.ImageProxy(matrix.getWidth(), matrix.getHeight(), luminance));
                    break;
                }
                case "type": {
                    EditText field = field(this.controller.get().getWindow().getDecorView());
                    if (field == null) {
                        throw new IllegalArgumentException("no text field");
                    }
                    field.setText(arg);
                    break;
                }
                case "open":
                    this.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
                    break;
                case "push": {
                    HashMap<String, String> data = new HashMap<>();
                    for (String pair : arg.split(" ")) {
                        String[] kv = pair.split("=", 2);
                        data.put(kv[0], kv.length > 1 ? kv[1] : "");
                    }
                    this.messaging.onMessageReceived(new RemoteMessage(data));
                    break;
                }
                case "token":
                    this.messaging.onNewToken(arg);
                    break;
                case "work": {
                    // The work waits for the main looper (registering), so it runs beside it.
                    Thread worker = new Thread(() -> System.out.println("work: " + s2.WorkManager.runDueWork()));
                    worker.start();
                    while (worker.isAlive()) {
                        // Unlike a device, where the work runs while the app keeps going, this
                        // thread idles Robolectric's paused main looper every 20 ms until the
                        // worker ends, so that tasks the work waits on get run.
                        shadowOf(Looper.getMainLooper()).idle();
                        worker.join(20);
                    }
                    break;
                }
                default:
                    throw new IllegalArgumentException("commands: screen, tap LABEL, scan TEXT, type TEXT, open URI, push key=value ..., token VALUE, work, quit");
            }
        }

        // Runs what the app posted, starts the services it started, until the screen settles.
        private void settle() throws Exception {
            Application app = this.controller.get().getApplication();
            String last = null;
            // Unlike a device, nothing runs between commands: the main looper is idled in rounds,
            // each with a 25 ms sleep. The loop stops once the screen text has stayed the same for
            // four rounds in a row, or after 200 rounds, which is at most about five seconds of
            // sleep.
            for (int quiet = 0, round = 0; quiet < 4 && round < 200; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Robolectric only records startService calls rather than running the service as
                // Android does, so each recorded intent is turned into a service here. One
                // controller is kept per service class and gets the command; a service that called
                // stopSelf is first built and created anew.
                for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                    Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                    // A running service gets the command; one that stopped itself is made anew.
                    ServiceController<? extends Service> running = this.services.get(service);
                    if (running == null || shadowOf(running.get()).isStoppedBySelf()) {
                        running = Robolectric.buildService(service, started).create();
                        this.services.put(service, running);
                    }
                    // Here the start id is always 1, whereas Android gives each start of a service
                    // a higher id than the last.
                    running.withIntent(started).startCommand(0, 1);
                }
                Thread.sleep(25);
                String now = screen();
                quiet = now.equals(last) ? quiet + 1 : 0;
                last = now;
            }
        }

        private void print() throws Exception {
            settle();
            System.out.print(screen());
            System.out.println("--");
        }

        // The screen's texts and buttons, then the notifications.
        private String screen() {
            StringBuilder out = new StringBuilder();
            dump(this.controller.get().getWindow().getDecorView(), out);
            ShadowActivity.PermissionsRequest request = pendingPermission();
            if (request != null) {
                out.append("permission request: ").append(String.join(", ", request.requestedPermissions)).append("\n[Allow]\n[Deny]\n");
            }
            NotificationManager manager = this.controller.get().getSystemService(NotificationManager.class);
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                Notification n = posted.getNotification();
                out.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            }
            return out.toString();
        }

        private static void dump(View view, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof Button) {
                out.append('[').append(((Button) view).getText()).append(']').append(view.isSelected() ? " *" : "").append('\n');
            } else if (view instanceof EditText) {
                out.append("field: ").append(((EditText) view).getText()).append('\n');
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    dump(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }

        // The permission request the app made and no one answered yet, or null.
        private ShadowActivity.PermissionsRequest pendingPermission() {
            ShadowActivity.PermissionsRequest request = shadowOf(this.controller.get()).getLastRequestedPermission();
            return request == this.answered ? null : request;
        }

        // Answers the request as the permission dialog does.
        private void answer(ShadowActivity.PermissionsRequest request, boolean allow) {
            this.answered = request;
            MainActivity activity = this.controller.get();
            int[] grants = new int[request.requestedPermissions.length];
            Arrays.fill(grants, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            }
            // No dialog is shown as on a device. For Allow, the permissions are granted on the
            // shadow application before the activity's callback gets the results, so checks made
            // in the callback already see them. For Deny, the callback only reports
            // PERMISSION_DENIED.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        }

        private static EditText field(View view) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    EditText found = field(((ViewGroup) view).getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static View find(View view, String label) {
            if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), label);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
