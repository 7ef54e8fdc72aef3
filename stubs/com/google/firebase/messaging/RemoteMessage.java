// Stand-in for Firebase Cloud Messaging's RemoteMessage: one push and its data map.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    public final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public final Map<String, String> getData() {
        return this.data;
    }
}
