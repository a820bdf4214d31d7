// Stand-in for Cloud Firestore's cache collector: com.google.firebase.firestore.local.LruGarbageCollector. There is
// no hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.local;

public final class LruGarbageCollector {
}
