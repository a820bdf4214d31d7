// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentChange: one change of a query's
// documents (the document, whether it was added, modified or removed, and its old and new index), as
// plain values. There is no hosted service here, so no query ever reports one.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

public final class DocumentChange {
    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Document document;
    private final Type type;
    private final int oldIndex;
    private final int newIndex;

    public DocumentChange(Document document, Type type, int oldIndex, int newIndex) {
        this.document = document;
        this.type = type;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public Document getDocument() {
        return document;
    }

    public Type getType() {
        return type;
    }

    public int getOldIndex() {
        return oldIndex;
    }

    public int getNewIndex() {
        return newIndex;
    }
}
