// Stand-in for Firebase Realtime Database: com.google.firebase.database.DatabaseReference, a path in the
// database. Listeners are kept until removed; nothing is sent to them (no hosted database).
package com.google.firebase.database;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DatabaseReference {
    private final String path;
    private final CopyOnWriteArrayList<ChildEventListener> childListeners = new CopyOnWriteArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        childListeners.add(listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    /** The reference's URL form, as the real one gives, with the path. */
    @Override
    public String toString() {
        return "https://local.firebaseio" + path;
    }
}
