/*
 * Wraps Activity permission calls so that POST_NOTIFICATIONS is treated as absent below API 33.
 * requestPermissionsFiltered validates the array and drops that permission on older releases.
 * Unless nothing is left, it validates the request code on fragment activities and then calls
 * Activity.requestPermissions. shouldShowPermissionRationale returns false for the same case and
 * otherwise chooses a lookup path by API level.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionRequestHelper extends androidx.core.content.ContextCompat {
    public static void requestPermissionsFiltered(
            Activity activity, String[] permissions, int requestCode) {
        HashSet<Integer> indicesOfPermissionsToBeFiltered = new HashSet();
        int i;
        i = 0;
        // Any null or empty entry stops the whole call after the full array is reported, and no
        // permission is requested.
        while (i < permissions.length) {
            if (TextUtils.isEmpty(permissions[i])) {
                StringBuilder builder = new StringBuilder("Permission request for permissions ");
                ErrorReporter.fail(BoolHashing.appendAndBuild(
                        Arrays.toString(permissions), " must not contain null or empty values", builder));
                return;
            }

            // Below API 33 the notification permission is recorded by index so it can be skipped.
            if (Build.VERSION.SDK_INT < 33
                    && TextUtils.equals(
                            permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                indicesOfPermissionsToBeFiltered.add(i);
            }
            i += 1;
        }
        int amountOfPermissonsToBeFiltered = indicesOfPermissionsToBeFiltered.size();
        // Example: [CAMERA, POST_NOTIFICATIONS] on API 30 yields the index set {1} and a one-slot
        // array, which the copy loop fills with CAMERA. When nothing is filtered, the original
        // array is passed on unchanged.
        String[] permissionsRefined =
                amountOfPermissonsToBeFiltered > 0
                        ? new String[permissions.length - amountOfPermissonsToBeFiltered]
                        : permissions;
        if (amountOfPermissonsToBeFiltered > 0) {
            // If every entry was filtered, no request is made at all.
            if (amountOfPermissonsToBeFiltered == permissions.length) {
                return;
            }

            int i2 = 0;
            i = 0;
            while (i2 < permissions.length) {
                if (!indicesOfPermissionsToBeFiltered.contains(i2)) {
                    int i3 = i + 1;
                    permissionsRefined[i] = permissions[i2];
                    i = i3;
                }
                i2 += 1;
            }
        }

        // Fragment activities check the request code before the request is sent.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            ((androidx.fragment.app.FragmentActivity) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(permissionsRefined, requestCode);
    }

    public static boolean shouldShowPermissionRationale(String permission, Activity activity) {
        boolean result = false;

        if (Build.VERSION.SDK_INT < 33
                && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }

        // API 32 and above use the Activity method directly, as do levels below 31; only API 31
        // goes through reflection.
        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        if (Build.VERSION.SDK_INT == 31) {
            // On API 31 the PackageManager method is looked up by name and invoked on the
            // application's package manager. If lookup or invocation fails, the Activity method is
            // used instead.
            try {
                result =
                        (Boolean)
                                PackageManager.class
                                        .getMethod(
                                                "shouldShowRequestPermissionRationale",
                                                String.class)
                                        .invoke(
                                                activity.getApplication().getPackageManager(),
                                                permission);
            } catch (NoSuchMethodException
                    | InvocationTargetException
                    | IllegalAccessException e) {
                result = activity.shouldShowRequestPermissionRationale(permission);
            }
            return result;

        } else {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
