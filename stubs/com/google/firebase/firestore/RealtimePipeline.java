// Stand-in for Cloud Firestore's com.google.firebase.firestore.RealtimePipeline. There is no hosted service here, so
// no pipeline runs; the lambda that built files call (minified c) answers null.
package com.google.firebase.firestore;

public final class RealtimePipeline {
    public static Object c(RealtimePipeline pipeline) {
        return null;
    }
}
