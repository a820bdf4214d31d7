// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability under the name the
// recovered code gives it. The stand-ins of Play services in stubs/ are always there, so every check answers
// SUCCESS (0).
package unnamed;

import android.content.Context;

public final class GoogleApiAvailabilityWrapper {
    public static final GoogleApiAvailabilityWrapper instance = new GoogleApiAvailabilityWrapper();

    /** There is nothing to resolve, so no resolution intent. */
    public android.content.Intent getResolutionIntent(Context context, String trackingSource, int errorCode) {
        return null;
    }

    /** Never needed here (there is no error to resolve); shows nothing. */
    public boolean showErrorDialog(android.app.Activity activity, Object lifecycleFragment, int errorCode, Object cancelListener) {
        return false;
    }

    /** isGooglePlayServicesAvailable(context, minApkVersion): 0 is SUCCESS. */
    public int checkAvailability(Context context, int minApkVersion) {
        return 0;
    }

    /** Shows dialog in activity as a dialog fragment under tag; the stand-in shows it directly. */
    public static void showDialogFragment(android.app.Activity activity, android.app.Dialog dialog, String tag, Object cancelListener) {
        dialog.show();
    }
}
