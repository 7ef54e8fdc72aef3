// Stand-in for the Twilio Voice SDK's Call: one placed or accepted call and its listener.
package com.twilio.voice;

public final class Call {
    // Null until the call has connected.
    public String sid;

    public final String getSid() {
        return this.sid;
    }

    public final void mute(boolean mute) {
        throw new UnsupportedOperationException("issue 6");
    }

    public final void disconnect() {
        throw new UnsupportedOperationException("issue 6");
    }

    public interface Listener {
        void onConnectFailure(Call call, CallException e);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException e);

        void onReconnected(Call call);

        // A null exception means a clean hangup.
        void onDisconnected(Call call, CallException e);
    }
}
