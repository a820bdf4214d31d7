// Stand-in for Cloud Firestore's com.google.firebase.firestore.pipeline.evaluation.EvaluationContext. There is no
// hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.pipeline.evaluation;

public final class EvaluationContext {
}
