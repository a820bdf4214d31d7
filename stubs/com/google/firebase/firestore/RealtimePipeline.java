// Stand-in for Cloud Firestore's com.google.firebase.firestore.RealtimePipeline. There is no hosted service here, so
// no pipeline runs; the lambda that built files call (minified c) answers null.
package com.google.firebase.firestore;

public final class RealtimePipeline {
    public static Object c(RealtimePipeline pipeline) {
        return null;
    }

    /** A pipeline's result snapshot; there is no service, so none is ever made. */
    public static final class Snapshot {
        /** One change of the snapshot's documents (minified a), built from the document, its type and indexes. */
        public static DocumentChange a(Snapshot snapshot, com.google.firebase.firestore.model.Document document, DocumentChange.Type type, Integer oldIndex, Integer newIndex) {
            return new DocumentChange(document, type, oldIndex, newIndex);
        }
    }
}
