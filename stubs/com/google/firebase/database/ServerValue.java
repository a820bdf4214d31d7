// Stand-in for Firebase Realtime Database: com.google.firebase.database.ServerValue (the server-time placeholder).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
