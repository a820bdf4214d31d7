// Stand-in for Crashlytics' user metadata: com.google.firebase.crashlytics.internal.metadata.UserMetadata. There is
// no hosted service here, so none of its work is ever started and the continuations that built files call (under
// their minified names) find nothing to do: each answers null.
package com.google.firebase.crashlytics.internal.metadata;

public final class UserMetadata {
    public static Object b(UserMetadata metadata, java.util.List rolloutsState) {
        return null;
    }

    /** Writes a new session's user id, keys and rollouts (minified name): nothing is written here. */
    public static void c(UserMetadata metadata, String sessionId, java.util.Map keys, java.util.List rollouts) {
    }
}
