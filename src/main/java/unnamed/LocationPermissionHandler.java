/*
 * Reacts to the result of a location permission request. When the result array holds coarse or
 * fine location and background location can still be requested, it reports either granted or that
 * background location is needed. In every other case it reports denial. Before the base class
 * filters a permission list, it removes background location from that list.
 */
package unnamed;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LocationPermissionHandler extends ProxyConfigBuilder {
    @Override
    public final void onPermissionsResult(final String[] array) {
        final PermissionHelper permissionHelper = (PermissionHelper) this.helper;
        final List asList = Arrays.asList(array);
        // The outcome is denial when the array has neither coarse nor fine location, or when
        // getRequestablePermissions returns nothing for background location.
        if ((asList.contains("android.permission.ACCESS_COARSE_LOCATION") || asList.contains("android.permission.ACCESS_FINE_LOCATION")) && !permissionHelper.getRequestablePermissions(Collections.singletonList("android.permission.ACCESS_BACKGROUND_LOCATION")).isEmpty()) {
            final Activity activity = permissionHelper.activity;
            // checkSelfPermission returns 0 for a granted permission. onPermissionsGranted runs
            // only when background is not granted and no rationale is due. A granted background
            // permission, or a rationale that should be shown, leads to
            // onBackgroundPermissionRequired.
            if (PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0 && !PermissionRequestHelper.shouldShowPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION", activity)) {
                this.getCallback().onPermissionsGranted();
                return;
            }
            this.getCallback().onBackgroundPermissionRequired();
            return;
        } else {
            this.getCallback().onPermissionsDenied();
        }
    }

    @Override
    public final void filterPermissions(final List list) {
        // Background location is removed before the base filter runs, so that filter never sees
        // it. List.remove with a String drops only the first matching entry.
        list.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        super.filterPermissions(list);
    }

    public LocationPermissionHandler(final PermissionHelper helper) {
        super(helper);
    }
}
