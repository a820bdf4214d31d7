// Stand-in for com.google.firebase.sessions.SessionDataSerializer: the serializer of the session data store, here
// only its default value (what a new or corrupt store starts from).
package com.google.firebase.sessions;

public final class SessionDataSerializer {
    public final Object defaultValue;

    public SessionDataSerializer(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
