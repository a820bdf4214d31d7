// Stand-in for Cloud Firestore's data bundle metadata: com.google.firebase.firestore.bundle.BundleMetadata. There is
// no hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.bundle;

public final class BundleMetadata {
}
