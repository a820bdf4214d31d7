// Stand-in for Cloud Firestore's pipeline evaluation helpers (com.google.firebase.firestore.pipeline.evaluation,
// generics.kt). There is no hosted service here, so no pipeline is evaluated; the lambda that built files call
// (minified a) answers null.
package com.google.firebase.firestore.pipeline.evaluation;

import java.util.List;

public final class GenericsKt {
    private GenericsKt() {
    }

    public static Object a(List values) {
        return null;
    }
}
