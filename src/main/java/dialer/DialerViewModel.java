package dialer;

import A5.F_2;
import A5.L_2;
import A5.W_2;

import androidx.lifecycle.ViewModel;

import app.softphone.data.SettingsStore;

import app.call.state.VoiceClient;

/**
 * Drives the dialer: holds the dial string and hangs up the call via the
 * [VoiceClient]. The call state is taken directly from
 * [VoiceClient.callState].
 */
public final class DialerViewModel extends ViewModel {
    public final VoiceClient voiceClient;
    public final W_2 extensionState;
    public final F_2 extensionFlow;
    public final F_2 callState;
    public final F_2 savedExtensionFlow;

    public DialerViewModel(VoiceClient voice, SettingsStore secureStore) {
        super();
        m5.i_2.f(voice, "voice");
        m5.i_2.f(secureStore, "secureStore");
        this.voiceClient = voice;
        // The dial input starts empty, and extensionFlow wraps this same state.
        this.extensionState = L_2.b("");
        this.extensionFlow = new F_2(this.extensionState);
        // This is a reference assignment, so it shares the client's own flow object rather than a
        // copy.
        this.callState = voice.callState;
        // The value is read once at construction, and a missing "extension" key gives null.
        // Nothing in this class writes it again.
        W_2 savedExtension = L_2.b(secureStore.getPrefs().getString("extension", null));
        this.savedExtensionFlow = new F_2(savedExtension);
    }
}
