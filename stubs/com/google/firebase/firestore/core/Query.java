// Stand-in for Cloud Firestore's com.google.firebase.firestore.core.Query. There is no hosted service here, so no
// query runs; the lambda that built files call (minified a) answers null.
package com.google.firebase.firestore.core;

public final class Query {
    public static Object a(int size) {
        return null;
    }
}
