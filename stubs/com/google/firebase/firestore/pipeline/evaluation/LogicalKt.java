// Stand-in for Cloud Firestore's pipeline logical functions (com.google.firebase.firestore.pipeline.evaluation,
// logical.kt). There is no hosted service here, so no pipeline is evaluated; the functions that built files call
// (minified a, c, e, f, g and h) answer null.
package com.google.firebase.firestore.pipeline.evaluation;

import com.google.firebase.firestore.model.MutableDocument;

import java.util.List;

public final class LogicalKt {
    private LogicalKt() {
    }

    public static Object a(List params, MutableDocument document) {
        return null;
    }

    public static Object c(List params, MutableDocument document) {
        return null;
    }

    public static Object e(List params) {
        return null;
    }

    public static Object f(List params) {
        return null;
    }

    public static Object g(List params) {
        return null;
    }

    public static Object h(List params) {
        return null;
    }
}
