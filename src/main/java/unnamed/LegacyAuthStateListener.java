package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Follows the sign-in state of the default Firebase app, for accounts that are not V2 yet. It
 * keeps the signed-in user's uid, null when signed out.
 */
public final class LegacyAuthStateListener implements FirebaseAuth.AuthStateListener {
    public String uid;

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        uid = auth.getCurrentUser() != null ? auth.getCurrentUser().getUid() : null;
    }
}
