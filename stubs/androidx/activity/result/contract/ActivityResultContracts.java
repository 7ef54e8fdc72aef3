// Stand-in for androidx.activity's ActivityResultContracts.RequestPermission: asks for one runtime
// permission; the result is whether it was granted.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActivityResultContracts {
    public static final class RequestPermission extends ActivityResultContract {
        // The grant results that an answer carries.
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        @Override
        public final void launch(Activity activity, int requestCode, Object input) {
            // Always asks the system here; androidx answers true at once, without asking, when the
            // permission is already held.
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        }

        @Override
        public final Object parseResult(int resultCode, Intent data) {
            int[] grants = data == null ? null : data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return resultCode == Activity.RESULT_OK && grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
