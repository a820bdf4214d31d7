// Stands in for Play services' GooglePlayServicesUtilLight checks. The stand-in Play services is
// never being updated and is a release build.
package unnamed;

import android.content.Context;

public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    /** Whether Play services is being installed or updated. */
    public static boolean isUpdating(Context context) {
        return false;
    }

    /** Whether debug-signed apps are trusted as if they had Google's signature. */
    public static boolean honorsDebugCertificates(Context context) {
        return false;
    }
}
