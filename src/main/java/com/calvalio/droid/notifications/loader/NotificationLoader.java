package com.calvalio.droid.notifications.loader;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers the device's push token for the app's notifications. The push service is hosted, so
 * here the registration is kept in process: the token is recorded per app package, with whether it
 * belongs to a signed-in user, and the callback, when given, is answered with success. The engine
 * tests the app's notifications (testNotifications).
 */
public final class NotificationLoader {
    /** Registered tokens by app package. */
    public static final Map<String, String> registeredTokens = new HashMap<>();
    /** Whether the token registered for a package belongs to a signed-in user. */
    public static final Map<String, Boolean> registeredForUser = new HashMap<>();

    private NotificationLoader() {
    }

    /** Has the engine send the app a test notification; answer is the user's answer to the test's prompt. */
    public static native void testNotifications(String packageName, String answer);

    public static void registerDevice(String packageName, String token, boolean forUser, Function1<? super Boolean, Unit> callback) {
        boolean registered = token != null && !token.isEmpty();
        if (registered) {
            registeredTokens.put(packageName, token);
            registeredForUser.put(packageName, forUser);
        }
        if (callback != null) {
            callback.invoke(registered);
        }
    }
}
