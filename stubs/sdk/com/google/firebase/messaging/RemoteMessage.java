// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (the real SDK needs Google's
// push servers): a message's data map, built by the host or a test.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
