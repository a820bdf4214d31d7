// Stand-in for Cloud Firestore: com.google.firebase.firestore.CollectionReference (a plain path).
package com.google.firebase.firestore;

import java.util.UUID;

public final class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path);
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }
}
