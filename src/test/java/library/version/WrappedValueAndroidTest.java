/*
 * Runs Android-bound behaviour under Robolectric, mostly through WrappedValue, whose constructor
 * argument decides its role. Roles tested: a one-way binder request, posting the keyboard request,
 * and placing a fragment view into a dialog. It also answers the profile-install broadcast.
 */
package library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.profileinstaller.ProfileInstallReceiver;

import dialogs.BaseDialog;

import gmsclient.ApiClient;
import gmsclient.RequestParams;
import gmsclient.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class WrappedValueAndroidTest {
    // The sender of the ordered broadcast reads the install's result code; this app ships no baseline profile.
    @Test
    public void profileInstallBroadcastAnswersWithTheResultCode() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered as exported so the broadcast sent below reaches it.
        app.registerReceiver(new ProfileInstallReceiver(), new IntentFilter(ProfileInstallReceiver.ACTION_INSTALL_PROFILE), Context.RECEIVER_EXPORTED);
        int[] code = {0};
        // The final receiver of an ordered broadcast sees the result code left by the receivers
        // before it.
        app.sendOrderedBroadcast(new Intent(ProfileInstallReceiver.ACTION_INSTALL_PROFILE), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Idling delivers the broadcast to both receivers before the code is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The log message names the result, which is the code 6 read from the broadcast.
        assertEquals(6, code[0]);
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void remoteCallIsOneWayTransactionOfTokenCallbackAndRequest() {
        List<Object> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the parcel starts with the same interface token given to ApiClient.
                // The reads after it must follow the order in which the request was written.
                data.enforceInterface("gms.IService");
                received.add(code);
                received.add(flags);
                received.add(reply);
                received.add(data.readStrongBinder());
                received.add(data.readInt());
                received.add(data.readBundle().getString("account"));
                return true;
            }
        };
        ApiClient client = new ApiClient("gms.IService");
        client.connect(service);
        Bundle params = new Bundle();
        params.putString("account", "alice");
        TaskSource source = new TaskSource();
        new WrappedValue(new RequestParams(params)).accept(client, source);
        // Transaction code 1 is sent with FLAG_ONEWAY. A one-way call has no reply parcel, so
        // reply is null.
        assertEquals(1, received.get(0));
        assertEquals(IBinder.FLAG_ONEWAY, received.get(1));
        assertEquals(null, received.get(2));
        // The callback binder passed over is a ResultCallback bound to the TaskSource handed to
        // accept.
        assertSame(source, ((ResultCallback) received.get(3)).source);
        // The 1 before the bundle is the non-null marker that AIDL writes ahead of a parcelable.
        assertEquals(1, received.get(4));
        assertEquals("alice", received.get(5));
    }

    @Test
    public void keyboardShowsOnceThePostedRequestRunsAndHides() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        controller.windowFocusChanged(true);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The show request is posted, so the keyboard stays hidden until the main looper runs it.
        new WrappedValue(edit).showKeyboard();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Hiding takes effect at once, with no looper idle needed.
        new WrappedValue(edit).hideKeyboard();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    // The dialog observer sets the fragment's view as the dialog's content once a view owner comes.
    @Test
    public void dialogTakesTheFragmentViewOnlyWhileShownAsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseDialog fragment = new BaseDialog();
        WrappedValue observer = new WrappedValue(fragment);
        // Each call returns a new LifecycleRegistry; only a non-null owner matters to the
        // observer.
        LifecycleOwner owner = () -> new LifecycleRegistry(() -> null);
        // showsDialog is false and nothing is set yet, and no exception is thrown.
        observer.onChanged(owner);
        fragment.showsDialog = true;
        // A null owner is ignored even while shown as a dialog.
        observer.onChanged(null);
        // With a non-null owner and showsDialog true, a missing view throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> observer.onChanged(owner));
        fragment.view = new View(activity);
        fragment.dialog = new Dialog(activity);
        observer.onChanged(owner);
        // The fragment's view ends up as the first child of the dialog's content frame.
        assertSame(fragment.view, ((ViewGroup) fragment.dialog.findViewById(android.R.id.content)).getChildAt(0));
    }
}
