/*
 * Checks that ActivityResult and IntentSenderRequest survive a Parcel round trip with every field
 * intact, and how ActivityResult prints its result code. A second test registers a
 * camera-permission launcher inside a composition, reads the request the shadow activity recorded,
 * and feeds a grant back through the composition's registry to the callback.
 */
package app.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import p0.Composition;
import p0.p_2;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    /**
     * Writing advances the parcel's position, so it is rewound to 0 before the creator reads;
     * without that, the read would start past the data. The parcel is recycled once the value has
     * been read.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void resultsComeBackFromAParcel() {
        // Result code -1 is Activity.RESULT_OK, and toString renders it by name.
        ActivityResult ok = (ActivityResult) roundTrip(new ActivityResult(new Intent("a.b").putExtra("n", 7), -1), ActivityResult.CREATOR);
        assertEquals(-1, ok.resultCode);
        assertEquals(7, ok.data.getIntExtra("n", 0));
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=a.b (has extras) }}", ok.toString());
        ActivityResult canceled = (ActivityResult) roundTrip(new ActivityResult(null, 0), ActivityResult.CREATOR);
        assertNull(canceled.data);
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", canceled.toString());
        // A code with no name, such as 5, prints as its number.
        assertEquals("ActivityResult{resultCode=5, data=null}", new ActivityResult(null, 5).toString());

        // A fresh Binder gives the sender its own target, and the round trip must return a sender
        // equal to it.
        IntentSender sender = new IntentSender(new Binder());
        IntentSenderRequest request = (IntentSenderRequest) roundTrip(new IntentSenderRequest(sender, null, 3, 1), IntentSenderRequest.CREATOR);
        assertEquals(sender, request.intentSender);
        assertNull(request.fillInIntent);
        assertEquals(3, request.flagsMask);
        assertEquals(1, request.flagValues);
    }

    @Test
    public void aPermissionLauncherGetsItsAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Object> answers = new ArrayList<>();
        // A one-element array lets the composing lambda store the launcher, because a lambda can
        // only capture effectively final locals.
        c.g_2[] launcher = new c.g_2[1];
        Composition composition = Composition.setContent(activity, (composer, changed) -> {
            launcher[0] = c.g_2.remember(new ActivityResultContracts.RequestPermission(), Manifest.permission.CAMERA, granted -> {
                answers.add(granted);
                return Unit.INSTANCE;
            }, (p_2) composer);
            return Unit.INSTANCE;
        });
        // launcher[0] must already have been filled by the composition above, or this call throws
        // a NullPointerException.
        launcher[0].a();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The registry's request codes lie above the 16 bits that activities use themselves.
        assertTrue(request.requestCode >= 65536);
        // The grant is dispatched under the same request code the shadow recorded, which routes it
        // to the callback registered in composition, so answers gets true.
        composition.registry.dispatchPermissionsResult(request.requestCode, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(true, answers.get(0));
    }
}
