package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.calvalio.droid.shared.data.TransitLib;

/** A Firebase sign-in on the given app succeeded: the native side gets the user's uid. */
public final class SignInSuccessListener implements OnSuccessListener {
    public final FirebaseApp app;
    public final long callbackRef;
    public final byte tag;

    public SignInSuccessListener(FirebaseApp app, long callbackRef, byte tag) {
        this.app = app;
        this.callbackRef = callbackRef;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
        TransitLib.onFirebaseSignInSuccess(app, callbackRef, (AuthResult) result);
    }
}
