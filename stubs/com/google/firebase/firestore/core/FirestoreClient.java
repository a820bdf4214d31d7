// Stands in for Firestore's FirestoreClient with the minified static task bodies the recovered
// code runs. There is no backend here: tasks complete with no result, and a user change or a
// list of snapshot listeners finds nothing to update.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FirestoreClient {
    /** Completes a task of the client once its queue reaches it (minified name). */
    public static void o(FirestoreClient client, TaskCompletionSource source) {
        source.trySetResult(null);
    }

    /** Switches the client to user (minified name): nothing is kept per user here. */
    public static void v(FirestoreClient client, User user) {
    }

    /** Runs an aggregate query (minified name): there is no hosted database, so its task fails. */
    public static void i(FirestoreClient client, Query query, List aggregateFields, TaskCompletionSource result) {
        result.trySetException(new IllegalStateException("UNAVAILABLE: no hosted database for the aggregate query"));
    }

    /**
     * The client's credentials listener (minified name): the first user completes the first-user task; a later user
     * switches the client to that user.
     */
    public static void a(FirestoreClient client, AtomicBoolean firstUser, TaskCompletionSource firstUserTask, AsyncQueue queue,
            User user) {
        if (firstUser.compareAndSet(false, true)) {
            firstUserTask.trySetResult(user);
        } else {
            v(client, user);
        }
    }

    /** Tells the client of snapshots-in-sync listeners (minified name): none run here. */
    public static void s(List listeners, FirestoreClient client) {
    }
}
