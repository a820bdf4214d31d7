// Stand-in for Firebase Authentication: com.google.firebase.auth.FirebaseAuth. Sign-in answers signed out:
// there is no current user and every sign-in task fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Always signed out: no current user, and custom-token sign-in fails, unlike Firebase.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores app, unlike Firebase, which keeps one instance per app.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new IllegalStateException("signed out: no sign-in service here"));
    }

    public void signOut() {
        for (AuthStateListener listener : listeners) listener.onAuthStateChanged(this);
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
