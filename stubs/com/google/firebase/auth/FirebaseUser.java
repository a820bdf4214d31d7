// Stand-in for Firebase Authentication: com.google.firebase.auth.FirebaseUser. Never handed out, as sign-in
// answers signed out.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract android.net.Uri getPhotoUrl();
}
