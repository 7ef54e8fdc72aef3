// Stand-in for the Twilio Voice SDK's Call: one placed or accepted call and its listener.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

public final class Call {
    // Null until the call has connected.
    public String sid;
    public final Listener listener;
    public boolean muted;

    public Call(Listener listener) {
        this.listener = listener;
    }

    // Connects on the main looper: the listener hears onConnected with [callSid], or
    // onConnectFailure with [failure] when there is one.
    final Call start(String callSid, String failure) {
        // No network or audio is set up here: the outcome rests only on the arguments.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                this.listener.onConnectFailure(this, new CallException(failure));
            } else {
                this.sid = callSid;
                this.listener.onConnected(this);
            }
        });
        return this;
    }

    public final String getSid() {
        return this.sid;
    }

    public final void mute(boolean mute) {
        // Only a flag here; in the SDK, muting also stops the microphone's audio from being sent.
        this.muted = mute;
    }

    // A clean hangup, heard on the main looper.
    public final void disconnect() {
        new Handler(Looper.getMainLooper()).post(() -> this.listener.onDisconnected(this, null));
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
