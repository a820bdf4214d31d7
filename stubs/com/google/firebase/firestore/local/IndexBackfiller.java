// Stand-in for Cloud Firestore's index backfiller: com.google.firebase.firestore.local.IndexBackfiller. There is no
// hosted service here, so it never runs; the continuation built files call (under its minified name) answers null.
package com.google.firebase.firestore.local;

public final class IndexBackfiller {
    public static Object a(IndexBackfiller backfiller) {
        return null;
    }
}
