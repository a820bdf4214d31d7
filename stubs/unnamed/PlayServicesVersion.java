// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailabilityLight version constant
// (GOOGLE_PLAY_SERVICES_VERSION_CODE) under the name the recovered code gives it: the least version the app needs.
package unnamed;

public final class PlayServicesVersion {
    public static final int MIN_VERSION_CODE = 12451000;

    private PlayServicesVersion() {
    }
}
