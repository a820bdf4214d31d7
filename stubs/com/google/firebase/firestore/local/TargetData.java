// Stand-in for Cloud Firestore's query target data: com.google.firebase.firestore.local.TargetData. There is no
// hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.local;

public final class TargetData {
}
