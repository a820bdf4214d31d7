// Stand-in for Cloud Firestore's pipeline array functions (com.google.firebase.firestore.pipeline.evaluation,
// array.kt). There is no hosted service here, so no pipeline is evaluated; the two functions that built files call
// (minified z and r) answer null.
package com.google.firebase.firestore.pipeline.evaluation;

public final class ArrayKt {
    private ArrayKt() {
    }

    public static Object z(Object first, Object second) {
        return null;
    }

    public static Object r(Object first, Object second) {
        return null;
    }
}
