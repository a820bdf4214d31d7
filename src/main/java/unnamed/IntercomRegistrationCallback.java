package unnamed;

import android.util.Log;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

/** Told how registering the user with Intercom ended; a failure is logged. */
public final class IntercomRegistrationCallback implements IntercomStatusCallback {
    public final byte tag;

    public IntercomRegistrationCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(IntercomError error) {
        Log.w("Intercom", "Registration failed: " + error.getErrorMessage());
    }
}
