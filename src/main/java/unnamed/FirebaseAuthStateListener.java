package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.calvalio.droid.shared.activity.TransitActivity;

/**
 * Follows the sign-in state of the active Firebase app while the activity is started. It keeps
 * the signed-in user's uid, null when signed out.
 */
public final class FirebaseAuthStateListener implements FirebaseAuth.AuthStateListener {
    public final TransitActivity activity;
    public String uid;

    public FirebaseAuthStateListener(TransitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        uid = auth.getCurrentUser() != null ? auth.getCurrentUser().getUid() : null;
    }
}
