package accounts;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

/**
 * The rider's rideshare accounts, one manager for the app. Signing in to a rideshare account is
 * not available in this build, so no system is ever authenticated.
 */
public class RideshareAccountManager {
    private static RideshareAccountManager instance;

    private RideshareAccountManager() {
    }

    public static synchronized RideshareAccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new RideshareAccountManager();
        }
        return instance;
    }

    /** Whether the rider is signed in to the given system's account: never, see above. */
    public boolean isAuthenticated(SharingSystemIdentifier identifier) {
        return false;
    }
}
