// Stand-in for Firebase Realtime Database: com.google.firebase.database.DataSnapshot, the data at a reference.
package com.google.firebase.database;

public final class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
