/*
 * Holds the dial input in extensionState and exposes it read-only as extensionFlow, and forwards
 * voice.callState as callState. It also reads the stored "extension" preference once, at
 * construction, into savedExtensionFlow. DialerAction reads extensionState to place calls, and
 * SaveExtensionEffect writes into it.
 */
package dialer;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.softphone.data.SettingsStore;

import app.call.state.VoiceClient;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Drives the dialer: holds the dial string and hangs up the call via the
 * [VoiceClient]. The call state is taken directly from
 * [VoiceClient.callState].
 */
public final class DialerViewModel extends ViewModel {
    public final VoiceClient voiceClient;
    public final MutableStateFlow extensionState;
    public final StateFlow extensionFlow;
    public final StateFlow callState;
    public final StateFlow savedExtensionFlow;

    public DialerViewModel(VoiceClient voice, SettingsStore secureStore) {
        super();
        Intrinsics.checkNotNullParameter(voice, "voice");
        Intrinsics.checkNotNullParameter(secureStore, "secureStore");
        this.voiceClient = voice;
        // The input starts empty, so a call action before any input places no call.
        this.extensionState = StateFlowKt.MutableStateFlow("");
        this.extensionFlow = FlowKt.asStateFlow(this.extensionState);
        this.callState = voice.callState;
        // The preference is read only here. The flow behind savedExtensionFlow is local to the
        // constructor and never set again, so later changes to the stored value are not reflected.
        MutableStateFlow savedExtension = StateFlowKt.MutableStateFlow(secureStore.getPrefs().getString("extension", null));
        this.savedExtensionFlow = FlowKt.asStateFlow(savedExtension);
    }
}
