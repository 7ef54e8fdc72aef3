package qr.scan;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.call.state.VoiceClient;
import app.softphone.data.CallRepository;
import app.softphone.data.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the scan screen. Holds the scan state and the camera flag; when the settings are
 * already configured they start as {@link Scanning} and {@code true}, otherwise as {@link Idle}
 * and {@code false}.
 */
public final class ScanViewModel extends ViewModel {

    public final MutableStateFlow _state;

    public final StateFlow state;

    public final MutableStateFlow _hasCameraPermission;

    public final StateFlow hasCameraPermission;

    public final CallRepository repo;

    public ScanViewModel(CallRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // Settings are read once, at construction, so later changes to isConfigured() do not reset
        // either flow.
        SettingsStore settings = repo.settings;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(settings.isConfigured() ? Scanning.INSTANCE : Idle.INSTANCE);
        this._state = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        // The camera flag is seeded from isConfigured() rather than from a permission check, so it
        // starts true whenever settings are configured.
        MutableStateFlow permissionFlow = StateFlowKt.MutableStateFlow(settings.isConfigured());
        this._hasCameraPermission = permissionFlow;
        this.hasCameraPermission = FlowKt.asStateFlow(permissionFlow);
    }

    // Registers for calls once a code is redeemed.
    public VoiceClient voiceClient;

    public ScanViewModel(CallRepository repo, VoiceClient voiceClient) {
        this(repo);
        this.voiceClient = voiceClient;
    }

    // Takes scans again after an error.
    public final void retry() {
        this._state.setValue(Idle.INSTANCE);
    }
}
