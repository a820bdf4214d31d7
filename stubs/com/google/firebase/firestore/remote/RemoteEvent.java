// Stand-in for Cloud Firestore's server change event: com.google.firebase.firestore.remote.RemoteEvent. There is no
// hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.remote;

public final class RemoteEvent {
}
