// Stand-in for Firebase: com.google.firebase.FirebaseApp. The default app and named ones; get(type) hands out the stand-in
// services that the app asks it for.
package com.google.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp("[DEFAULT]");
    private static final java.util.Map<String, FirebaseApp> NAMED = new java.util.HashMap<>();

    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    /** A named (secondary) app; here it exists as soon as it is asked for. */
    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = NAMED.get(name);
        if (app == null) {
            app = new FirebaseApp(name);
            NAMED.put(name, app);
        }
        return app;
    }

    public String getName() {
        return name;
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
