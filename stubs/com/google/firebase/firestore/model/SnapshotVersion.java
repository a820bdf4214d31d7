// Stand-in for Cloud Firestore's snapshot version: com.google.firebase.firestore.model.SnapshotVersion. There is no
// hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.model;

public final class SnapshotVersion {
}
