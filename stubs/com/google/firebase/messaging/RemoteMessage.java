// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: a message read from the extras a push intent carries.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification payload: present when the extras hold a gcm.n. or gcm.notification. key. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    /** The data payload: every extra except the ones the messaging service reserves for itself. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof String) || key.startsWith("google.") || key.startsWith("gcm.")
                    || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                continue;
            }
            data.put(key, (String) value);
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String sound;

        Notification(Bundle bundle) {
            title = read(bundle, "title");
            body = read(bundle, "body");
            String sound2 = read(bundle, "sound2");
            sound = sound2 != null ? sound2 : read(bundle, "sound");
        }

        private static String read(Bundle bundle, String name) {
            String value = bundle.getString("gcm.n." + name);
            return value != null ? value : bundle.getString("gcm.notification." + name);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getSound() {
            return sound;
        }
    }
}
