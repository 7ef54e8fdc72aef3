/*
 * Reads the stored PBX URL, device name and extension once into read-only state flows. It keeps
 * the presence, busy flag and error message as mutable flows that a load task writes. The
 * constructor fills every flow before calling refresh, which launches a LoadTask of kind 2 in the
 * view model scope with the repository, the extension read at construction and the three mutable
 * flows. The mutable flows behind the three stored values are not kept anywhere, so those values
 * never change. A new extension in the preferences is seen only by a new view model.
 */
package settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.softphone.data.CallRepository;
import app.softphone.data.SettingsStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import recents.LoadTask;

/**
 * View model of the settings tab: the stored PBX URL, device name and extension, and this
 * extension's presence at the PBX.
 */
public final class SettingsViewModel extends ViewModel {
    public final CallRepository repo;
    public final SettingsStore settings;
    public final StateFlow pbxUrl;
    public final StateFlow deviceName;
    public final StateFlow extension;
    // The kotlin.Triple of extension, status and do-not-disturb (0 or 1) loaded last; null until
    // loaded.
    public final MutableStateFlow _presence;
    public final StateFlow presence;
    public final MutableStateFlow _loading;
    public final StateFlow loading;
    // The message of the last failed load; null when it succeeded.
    public final MutableStateFlow _error;
    public final StateFlow error;

    public SettingsViewModel(CallRepository repo, SettingsStore settings) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.repo = repo;
        this.settings = settings;
        // The stored values are read once, at construction; a missing key gives null.
        this.pbxUrl = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(settings.getPrefs().getString("pbx_base_url", null)));
        this.deviceName = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(settings.getPrefs().getString("device_name", null)));
        this.extension = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(settings.getPrefs().getString("extension", null)));
        // Starts as null, so the settings tab draws no presence rows until a load has written a
        // triple.
        this._presence = StateFlowKt.MutableStateFlow(null);
        this.presence = FlowKt.asStateFlow(this._presence);
        this._loading = StateFlowKt.MutableStateFlow(false);
        this.loading = FlowKt.asStateFlow(this._loading);
        this._error = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this._error);
        // The first load starts with the view model.
        refresh();
    }

    // Loads the presence again.
    public final void refresh() {
        // Unlike the recents refresh, which rereads the preference each time, this passes the
        // value captured at construction; a null extension is passed on as it is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadTask(2, this.repo, (String) this.extension.getValue(), this._presence, this._loading, this._error, null));
    }
}
