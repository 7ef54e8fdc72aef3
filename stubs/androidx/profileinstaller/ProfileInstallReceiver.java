// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: the receiver that installs baseline profiles on request.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import installer.DiagnosticsListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import library.version.WrappedValue;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    // The result code goes back to the broadcast's sender through WrappedValue.
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the install action is handled here; the library's receiver also takes skip-file,
        // save-profile and benchmark actions.
        if (ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            writeProfile(context, new WrappedValue(this));
        }
    }

    // Copies the app's baseline profile asset to the profile file (here in the code cache): 1 written,
    // 6 no profile asset, 7 write failed.
    static void writeProfile(Context context, DiagnosticsListener listener) {
        byte[] profile;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            profile = in.readAllBytes();
        } catch (IOException e) {
            listener.onResultReceived(6, e);
            return;
        }
        // The asset is copied byte for byte; the library transcodes it to the device's profile
        // format and writes it to the system's current-profile directory.
        File file = new File(context.getCodeCacheDir(), "primary.prof");
        try {
            Files.write(file.toPath(), profile);
            listener.onResultReceived(1, null);
        } catch (IOException e) {
            listener.onResultReceived(7, e);
        }
    }
}
