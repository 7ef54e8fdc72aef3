/*
 * Acts on VoiceClient.pendingInvite. Kind 0 accepts it with the client's context and call listener
 * and stores the returned call as activeCall. Any other kind rejects it with the context and sets
 * callState to CallIdle. Both branches then clear pendingInvite, so a second invocation finds null
 * and does nothing.
 */
package app.nav;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import voice.CallIdle;
import app.call.state.VoiceClient;

import com.twilio.voice.CallInvite;
import kotlin.jvm.functions.Function0;

/** Accepts (kind 0) or rejects (any other kind) the pending call invite. */
public final class CallInviteAction implements Function0 {
    public final int kind;
    public final VoiceClient state;

    public CallInviteAction(VoiceClient voiceClient, int i) {
        this.kind = i;
        this.state = voiceClient;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    VoiceClient voiceClient = this.state;
                    CallInvite callInvite = voiceClient.pendingInvite;
                    // With no pending invite, neither branch touches activeCall or callState.
                    if (callInvite != null) {
                        voiceClient.activeCall = callInvite.accept(voiceClient.context, voiceClient.callListener);
                        voiceClient.pendingInvite = null;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    VoiceClient voiceClient = this.state;
                    CallInvite callInvite2 = voiceClient.pendingInvite;
                    if (callInvite2 != null) {
                        callInvite2.reject(voiceClient.context);
                        voiceClient.pendingInvite = null;
                        // Only the reject path resets callState; after accept, callState keeps
                        // whatever value it already had.
                        CallIdle idle = CallIdle.INSTANCE;
                        MutableStateFlow callStateHolder = voiceClient.callState;
                        callStateHolder.getClass();
                        callStateHolder.setValue(idle);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
