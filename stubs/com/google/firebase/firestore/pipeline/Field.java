// Stand-in for Cloud Firestore's pipeline field expression, com.google.firebase.firestore.pipeline.Field. There is
// no hosted service here, so no document is evaluated; the lambda that built files call (minified a) answers null.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

public final class Field {
    public static Object a(Field field, EvaluationContext context, MutableDocument document) {
        return null;
    }
}
