package qr.scan;

import A5.F_2;
import A5.L_2;
import A5.W_2;

import androidx.lifecycle.U_2;

import data.Repository;
import data.Settings;

/**
 * View model of the scan screen. Holds the scan state and the camera flag; when the settings are
 * already configured they start as {@link Scanning} and {@code true}, otherwise as {@link Idle}
 * and {@code false}.
 */
public final class ScanViewModel extends U_2 {

    public final W_2 _state;

    public final F_2 state;

    public final W_2 _hasCameraPermission;

    public final F_2 hasCameraPermission;

    public final Repository repo;

    public ScanViewModel(Repository repo) {
        m5.i_2.f(repo, "repo");
        super();
        this.repo = repo;
        // Settings are read once, at construction, so later changes to isConfigured() do not reset
        // either flow.
        Settings settings = repo.settings;
        W_2 stateFlow = L_2.b(settings.isConfigured() ? Scanning.INSTANCE : Idle.INSTANCE);
        this._state = stateFlow;
        this.state = new F_2(stateFlow);
        // The camera flag is seeded from isConfigured() rather than from a permission check, so it
        // starts true whenever settings are configured.
        W_2 permissionFlow = L_2.b(settings.isConfigured());
        this._hasCameraPermission = permissionFlow;
        this.hasCameraPermission = new F_2(permissionFlow);
    }
}
