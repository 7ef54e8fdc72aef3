package app.nav;

import A5.W_2;

import Y4.A_2;

import app.call.state.Idle;
import app.call.state.VoiceClient;

import com.twilio.voice.CallInvite;

/** Accepts (kind 0) or rejects (any other kind) the pending call invite. */
public final class CallInviteAction implements l5.a_2 {
    public final int kind;
    public final VoiceClient state;

    public CallInviteAction(VoiceClient voiceClient, int i) {
        this.kind = i;
        this.state = voiceClient;
    }

    @Override
    public final Object a() {
        // Both branches do nothing when no invite is pending, so acting a second time after
        // handling is a no-op.
        switch (this.kind) {
            case 0:
                {
                    VoiceClient voiceClient = this.state;
                    CallInvite callInvite = voiceClient.pendingInvite;
                    if (callInvite != null) {
                        // Accepting stores the returned call as activeCall and leaves callState
                        // alone; only rejection resets callState to Idle.
                        voiceClient.activeCall = callInvite.accept(voiceClient.context, voiceClient.callListener);
                        voiceClient.pendingInvite = null;
                    }
                    return A_2.a;
                }
            default:
                {
                    VoiceClient voiceClient = this.state;
                    CallInvite callInvite2 = voiceClient.pendingInvite;
                    if (callInvite2 != null) {
                        callInvite2.reject(voiceClient.context);
                        voiceClient.pendingInvite = null;
                        Idle idle = Idle.INSTANCE;
                        W_2 callStateHolder = voiceClient.callState;
                        callStateHolder.getClass();
                        callStateHolder.j(null, idle);
                    }
                    return A_2.a;
                }
        }
    }
}
