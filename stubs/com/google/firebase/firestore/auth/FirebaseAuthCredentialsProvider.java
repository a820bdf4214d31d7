// Stand-in for Cloud Firestore's com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider, which takes the
// signed-in user's token once Firebase Auth is available. Sign-in answers signed out here, so the handler the built
// files call (under its minified name) takes nothing.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public final class FirebaseAuthCredentialsProvider {
    public static void b(FirebaseAuthCredentialsProvider credentialsProvider, Provider provider) {
    }
}
