/*
 * Observer that, on any change, records that it fired, then sets the result on the sign-in
 * activity held as the listener's delegate from that activity's own stored fields and finishes it.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultObserver implements ChangeListener {
    public final TaggedMultiListener liveData;
    public boolean changed;

    public SignInResultObserver(SignInHubLoader signInHubLoader, TaggedMultiListener liveData) {
        this.changed = false;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        this.changed = true;
        // The value is only cast; its content is ignored.
        Void unusedValue = (Void) value;
        SignInHubActivity activity = (SignInHubActivity) this.liveData.delegate;
        activity.setResult(activity.d, activity.e);
        activity.finish();
    }

    public final String toString() {
        return this.liveData.toString();
    }
}
