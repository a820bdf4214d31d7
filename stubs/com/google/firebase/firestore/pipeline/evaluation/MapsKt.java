// Stand-in for Cloud Firestore's pipeline map functions (com.google.firebase.firestore.pipeline.evaluation,
// maps.kt). There is no hosted service here, so no pipeline is evaluated; the functions that built files call
// (minified a and b) answer null.
package com.google.firebase.firestore.pipeline.evaluation;

import com.google.firebase.firestore.model.MutableDocument;

import java.util.List;

public final class MapsKt {
    private MapsKt() {
    }

    public static Object a(List params, MutableDocument document) {
        return null;
    }

    public static Object b(List params) {
        return null;
    }
}
