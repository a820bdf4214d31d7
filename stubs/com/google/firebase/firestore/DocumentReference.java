// Stand-in for Cloud Firestore: com.google.firebase.firestore.DocumentReference (a plain path).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get(Source source) {
        return FirebaseFirestore.unavailable(path);
    }

    public Task<Void> set(Object data) {
        return FirebaseFirestore.unavailable(path);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return FirebaseFirestore.unavailable(path);
    }

    public Task<Void> delete() {
        return FirebaseFirestore.unavailable(path);
    }
}
