// Stand-in for Cloud Firestore: com.google.firebase.firestore.DocumentSnapshot (never produced, reads fail).
package com.google.firebase.firestore;

import java.util.Map;

public abstract class DocumentSnapshot {
    public abstract String getId();

    public abstract Map<String, Object> getData();

    public abstract boolean exists();
}
