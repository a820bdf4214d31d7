package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.calvalio.droid.shared.data.TransitLib;

/** A failed Firebase sign-in answers the native side with an empty uid. */
public final class SignInFailureListener implements OnFailureListener {
    public final long callbackRef;

    public SignInFailureListener(long callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public void onFailure(Exception ex) {
        TransitLib.onFirebaseSignInFailure(callbackRef, ex);
    }
}
