// Stand-in for the Firebase Cloud Messaging SDK, which can't be had here: a push message, reduced to
// its data payload. Whoever delivers a message (the host or a test) builds it from that payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    /**
     * The SDK has no Map constructor; apps build messages with RemoteMessage.Builder.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = data == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    /** The message's key/value payload; never null, read-only. */
    public Map<String, String> getData() {
        return data;
    }
}
