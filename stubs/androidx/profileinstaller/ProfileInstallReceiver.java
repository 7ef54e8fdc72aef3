// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: the receiver that installs baseline profiles on request.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        throw new UnsupportedOperationException("issue 10");
    }
}
