// Stand-in for Cloud Firestore's pipeline stage com.google.firebase.firestore.pipeline.DocumentsSource. There is no
// hosted service here, so no stage runs; the lambda that built files call (minified a) answers null.
package com.google.firebase.firestore.pipeline;

public final class DocumentsSource {
    public static Object a(DocumentsSource source) {
        return null;
    }
}
