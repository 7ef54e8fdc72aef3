// Stand-in for androidx.activity's ActivityResultContract: how a request starts and how its answer
// reads.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

/**
 * Requests start through launch here, where androidx contracts build an Intent in createIntent and
 * may answer at once through getSynchronousResult.
 */
public abstract class ActivityResultContract {
    // Starts the request for the input from the activity, under the request code.
    public abstract void launch(Activity activity, int requestCode, Object input);

    // The result the answer gives.
    public abstract Object parseResult(int resultCode, Intent data);
}
