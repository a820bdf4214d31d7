/*
 * Filters a permission list down to those the app itself declares and can request on the running
 * Android version. Also checks whether every permission in a list is granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionHelper {
    public static final IntercomLogger TAG = DrawingUtils.intercomLogger;
    public final Activity activity;

    public PermissionHelper(androidx.fragment.app.u activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's order and any duplicates, and drops any permission missing from the app's
     * declared list.
     */
    public final ArrayList getRequestablePermissions(List permissions) {
        final ArrayList missing = new ArrayList();
        final Context context = this.activity;
        List manifestPermissions;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            manifestPermissions = Arrays.asList(packageInfo.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            PermissionHelper.TAG.getClass();
            manifestPermissions = new ArrayList();
        }

        for (Object permission : permissions) {
            if (manifestPermissions.contains(permission)) {
                final boolean isBackgroundLocation = "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission);
                final boolean isApiBelowQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
                // Background location cannot be requested separately before Android Q
                if (!isBackgroundLocation || !isApiBelowQ) missing.add(permission);
            }
        }

        return missing;
    }

    /**
     * Returns true for an empty list. Otherwise it stops at the first permission whose check
     * result is not 0 and returns false.
     */
    public final boolean checkPermissions(List permissions) {
        for (Object permission : permissions) {
            int result = PermissionCompat.checkSelfPermission(this.activity, (String) permission);
            if (result != 0) {
                // The rationale call's result is not used; the method returns false whatever that
                // call gives.
                PermissionRequestHelper.shouldShowPermissionRationale((String) permission, (Activity) this.activity);
                return false;
            }
        }
        return true;
    }
}
