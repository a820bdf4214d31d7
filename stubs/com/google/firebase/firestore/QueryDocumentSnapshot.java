// Stand-in for Cloud Firestore: com.google.firebase.firestore.QueryDocumentSnapshot, a document of a query's result
// (never produced, reads fail).
package com.google.firebase.firestore;

public abstract class QueryDocumentSnapshot extends DocumentSnapshot {
}
