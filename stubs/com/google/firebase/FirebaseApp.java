// Stand-in for Firebase: com.google.firebase.FirebaseApp. One default app; get(type) hands out the stand-in
// services that the app asks it for.
package com.google.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == FirebaseMessaging.class) return (T) FirebaseMessaging.getInstance();
        throw new IllegalArgumentException("no component " + type.getName());
    }
}
