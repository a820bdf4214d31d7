package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The Firebase app whose sign-in state the activity follows: the active one. */
public final class AuthAppProvider {
    private AuthAppProvider() {
    }

    public static FirebaseApp getAppFor(Context context) {
        return FirebaseAppProvider.getActiveApp(context);
    }
}
