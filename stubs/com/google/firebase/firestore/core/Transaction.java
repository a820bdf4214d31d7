// Stand-in for Cloud Firestore's transaction: com.google.firebase.firestore.core.Transaction. There is no hosted
// service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.core;

public final class Transaction {
}
