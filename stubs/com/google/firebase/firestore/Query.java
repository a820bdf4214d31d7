// Stand-in for Cloud Firestore: com.google.firebase.firestore.Query (a path; reads answer UNAVAILABLE).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class Query {
    final String path;

    Query(String path) {
        this.path = path;
    }

    /** A continuation of a query's read under its minified name; reads never run here, so it answers null. */
    public static Object c(Query query, Task task) {
        return null;
    }

    public Query orderBy(FieldPath field) {
        return this;
    }

    public Query limit(long limit) {
        return this;
    }

    public Query startAfter(Object... fieldValues) {
        return this;
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        return FirebaseFirestore.unavailable(path);
    }
}
