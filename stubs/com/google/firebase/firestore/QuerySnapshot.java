// Stand-in for Cloud Firestore: com.google.firebase.firestore.QuerySnapshot (never produced, reads fail).
package com.google.firebase.firestore;

import java.util.List;

public abstract class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    public abstract List<DocumentSnapshot> getDocuments();

    public abstract int size();

    /** One change of the snapshot's documents (minified a), built from the document, its type and indexes. */
    public static DocumentChange a(QuerySnapshot snapshot, com.google.firebase.firestore.model.Document document, DocumentChange.Type type, Integer oldIndex, Integer newIndex) {
        return new DocumentChange(document, type, oldIndex, newIndex);
    }
}
