// Stand-in for the Twilio Voice SDK's Voice entry point: turns a push's data map into call invites,
// places calls and registers for pushes.
package com.twilio.voice;

import android.content.Context;

import java.util.Map;

public final class Voice {
    private Voice() {
    }

    // Returns whether the data map was a Twilio call push; the listener hears the invite or its
    // cancellation.
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        throw new UnsupportedOperationException("issue 6");
    }

    // Places a call with the access token; params carry the call's parameters (the number to
    // call). The listener's callbacks run on the main looper.
    public static Call connect(Context context, String accessToken, Map<String, String> params, Call.Listener listener) {
        throw new UnsupportedOperationException("issue 6");
    }

    // Registers the FCM token for incoming-call pushes under the access token's identity.
    public static void register(String accessToken, String fcmToken, RegistrationListener listener) {
        throw new UnsupportedOperationException("issue 6");
    }
}
