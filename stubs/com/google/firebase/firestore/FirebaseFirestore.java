// Stand-in for Cloud Firestore: com.google.firebase.firestore.FirebaseFirestore. There is no hosted database here: references are
// plain paths and every read or write answers with a failed task (UNAVAILABLE).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public DocumentReference document(String path) {
        return new DocumentReference(path);
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public Task<Void> enableNetwork() {
        return Tasks.forResult(null);
    }

    static <T> Task<T> unavailable(String path) {
        return Tasks.forException(new IllegalStateException("UNAVAILABLE: no hosted database for " + path));
    }

    /** Completes a task of the instance once its client reaches it (minified name); there is no backend here. */
    public static void a(FirebaseFirestore firestore, com.google.android.gms.tasks.TaskCompletionSource source) {
        source.trySetResult(null);
    }

    /** The continuation of a task of the instance's client (minified name); there is no client here, so it gives the task's result. */
    public static Object b(FirebaseFirestore firestore, Task task) {
        return task.getResult();
    }
}
