// Stand-in for Cloud Firestore's com.google.firebase.firestore.model.MutableDocument. There is no hosted service
// here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.model;

public final class MutableDocument {
}
