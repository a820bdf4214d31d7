/*
 * Builds a table once, at class load, that maps each PermissionType ordinal to a fixed number from
 * 1 to 8.
 */
package unnamed;

import com.calvalio.droid.shared.util.PermissionUtility;

public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$util$PermissionUtility$PermissionType;

    static {
        // Sized from the enum's constant count at run time, so every ordinal has a slot; a
        // constant not listed below keeps 0.
        int[] permissionStatusArray = new int[PermissionUtility.PermissionType.values().length];
        try {
            // Each entry has its own try, so if a constant is absent at run time the
            // NoSuchFieldError is swallowed and the remaining entries are still filled.
            permissionStatusArray[PermissionUtility.PermissionType.NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.CONTACTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.FINE_LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.CAMERA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.LIVE_ACTIVITY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionStatusArray[PermissionUtility.PermissionType.BACKGROUND_UNRESTRICTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every entry has been attempted.
        $SwitchMap$com$calvalio$droid$shared$util$PermissionUtility$PermissionType = permissionStatusArray;
    }
}
