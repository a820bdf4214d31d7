// Stand-in for Cloud Firestore's worker queue: com.google.firebase.firestore.util.AsyncQueue. There is no hosted
// service here, so no delayed task is ever scheduled; running one by its timer id (minified e) finds none.
package com.google.firebase.firestore.util;

public final class AsyncQueue {
    public enum TimerId {
        ALL, LISTEN_STREAM_IDLE, LISTEN_STREAM_CONNECTION_BACKOFF, WRITE_STREAM_IDLE, WRITE_STREAM_CONNECTION_BACKOFF,
        HEALTH_CHECK_TIMEOUT, ONLINE_STATE_TIMEOUT, GARBAGE_COLLECTION, RETRY_TRANSACTION, CONNECTIVITY_ATTEMPT_TIMER,
        INDEX_BACKFILL
    }

    public static void e(AsyncQueue queue, TimerId timerId) {
    }
}
