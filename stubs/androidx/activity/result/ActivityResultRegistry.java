// Stand-in for androidx.activity's ActivityResultRegistry of an activity: a request code for each
// registered key, and the callback that the answer to that code goes to.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;

import app.activityresult.CallbackAndContract;
import app.activityresult.RandomRequestCode;
import app.activityresult.RegisteredLauncher;

/**
 * Keys and request codes are never released here, unlike androidx, whose launchers can unregister
 * and free their key.
 */
public final class ActivityResultRegistry {
    public final Activity activity;
    private final HashMap<Integer, String> rcToKey = new HashMap<>();
    private final HashMap<String, Integer> keyToRc = new HashMap<>();
    private final HashMap<String, CallbackAndContract> keyToCallback = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    // register(key, contract, callback): the launcher of the key.
    public final RegisteredLauncher register(String key, ActivityResultContract contract, H.n_2 callback) {
        if (!this.keyToRc.containsKey(key)) {
            Integer rc;
            do {
                rc = (Integer) RandomRequestCode.INSTANCE.invoke();
            } while (this.rcToKey.containsKey(rc));
            this.rcToKey.put(rc, key);
            this.keyToRc.put(key, rc);
        }
        this.keyToCallback.put(key, new CallbackAndContract(callback, contract));
        return new RegisteredLauncher(this, key, contract);
    }

    // Starts the launcher's request with the input.
    public final void launch(RegisteredLauncher launcher, Object input) {
        launcher.contract.launch(this.activity, this.keyToRc.get(launcher.key), input);
    }

    // Gives the answer to the request code to its callback; false when the code is not ours.
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.rcToKey.get(requestCode);
        CallbackAndContract callback = key == null ? null : this.keyToCallback.get(key);
        // Answers go straight to the callback here; androidx holds a result that arrives while its
        // launcher is not started and hands it over later.
        if (callback == null) {
            return false;
        }
        callback.callback.a(callback.contract.parseResult(resultCode, data));
        return true;
    }

    // Activity.onRequestPermissionsResult, passed on as the answer to the request code.
    public final boolean dispatchPermissionsResult(int requestCode, int[] grantResults) {
        Intent data = new Intent().putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }
}
