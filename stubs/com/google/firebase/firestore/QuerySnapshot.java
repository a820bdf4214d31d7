// Stand-in for Cloud Firestore: com.google.firebase.firestore.QuerySnapshot (never produced, reads fail).
package com.google.firebase.firestore;

import java.util.List;

public abstract class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    public abstract List<DocumentSnapshot> getDocuments();

    public abstract int size();
}
