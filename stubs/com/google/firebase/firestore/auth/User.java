// Stands in for Firestore's auth User: the signed-in user a client acts for. Sign-in answers
// signed out here, so the user is the unauthenticated one.
package com.google.firebase.firestore.auth;

public final class User {
    public static final User UNAUTHENTICATED = new User(null);

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
