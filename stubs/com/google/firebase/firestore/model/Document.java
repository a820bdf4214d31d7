// Stand-in for Cloud Firestore's com.google.firebase.firestore.model.Document. There is no hosted service here,
// so none is ever read; built files only name the type.
package com.google.firebase.firestore.model;

public interface Document {
}
