// Stand-in for the Twilio Voice SDK's Voice entry point: turns a push's data map into call invites,
// places calls and registers for pushes.
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class Voice {
    // Push registrations: each FCM token and the identity whose incoming calls it receives.
    public static final Map<String, String> bindings = new ConcurrentHashMap<>();

    private Voice() {
    }

    // The identity of a JWT-shaped access token (base64url header.payload.signature, the payload
    // holding identity and exp in seconds); throws with the reason when it is malformed or expired.
    static String identity(String accessToken) {
        String identity;
        long exp;
        try {
            String[] parts = accessToken.split("\\.");
            if (parts.length != 3) {
                throw new IllegalArgumentException();
            }
            // Only the payload's identity and expiry are read here, on the device; with the SDK,
            // the service decides whether a token is accepted.
            JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            identity = payload.getString("identity");
            exp = payload.getLong("exp");
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid access token");
        }
        if (exp * 1000 <= System.currentTimeMillis()) {
            throw new IllegalArgumentException("Access token expired");
        }
        return identity;
    }

    // Returns whether the data map was a Twilio call push (twi_message_type twilio.voice.call or
    // twilio.voice.cancel, with twi_call_sid and twi_from); the listener hears the invite or its
    // cancellation.
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String callSid = data.get("twi_call_sid");
        switch (String.valueOf(data.get("twi_message_type"))) {
            case "twilio.voice.call":
                listener.onCallInvite(new CallInvite(callSid, data.get("twi_from")));
                return true;
            case "twilio.voice.cancel":
                listener.onCancelledCallInvite(new CancelledCallInvite(callSid), null);
                return true;
            default:
                return false;
        }
    }

    // Places a call with the access token; params carry the call's parameters (the number to
    // call). The listener's callbacks run on the main looper.
    public static Call connect(Context context, String accessToken, Map<String, String> params, Call.Listener listener) {
        String failure = null;
        try {
            identity(accessToken);
        } catch (IllegalArgumentException e) {
            failure = e.getMessage();
        }
        // The sid is made here from a random UUID; in the SDK the sid comes from the service.
        return new Call(listener).start("CA" + UUID.randomUUID().toString().replace("-", ""), failure);
    }

    // Registers the FCM token for incoming-call pushes under the access token's identity; the
    // listener hears the outcome on the main looper.
    public static void register(String accessToken, String fcmToken, RegistrationListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Registering only records the binding in this process's map; the SDK registers the
            // token with the service over the network.
            bindings.put(fcmToken, identity(accessToken));
            main.post(() -> listener.onRegistered(accessToken, fcmToken));
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(new RegistrationException(e.getMessage()), accessToken, fcmToken));
        }
    }
}
