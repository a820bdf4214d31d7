// Stands in for Firestore's ExponentialBackoff with the minified body of its delayed task: once
// the delay is over the task runs.
package com.google.firebase.firestore.util;

public final class ExponentialBackoff {
    /** Runs the task the backoff delayed (minified name). */
    public static void a(ExponentialBackoff backoff, Runnable task) {
        task.run();
    }
}
