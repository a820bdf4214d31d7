package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.util.PermissionUtility;

import java.util.LinkedHashMap;

/**
 * The permission checks, requests and results for one context (kind 29), through
 * PermissionUtility. secondary keeps the last state the owner reported for each permission.
 */
public final class PermissionHelper2 {
    public final byte kind;
    public final Context primary;
    public final LinkedHashMap<PermissionUtility.PermissionType, PermissionUtility.PermissionState> secondary = new LinkedHashMap<>();
    public final PermissionUtility permissions;

    public PermissionHelper2(Context context, byte b) {
        this.kind = b;
        this.primary = context;
        this.permissions = new PermissionUtility(context);
    }

    public final boolean isPermissionGranted(PermissionUtility.PermissionType type) {
        return this.permissions.isPermissionGranted(type);
    }

    public final boolean hasPermission(PermissionUtility.PermissionType type) {
        return this.permissions.isPermissionGranted(type);
    }

    public final PermissionUtility.PermissionState getPermissionState(PermissionUtility.PermissionType type) {
        return this.permissions.getPermissionState(type);
    }

    public final boolean requestPermission(PermissionUtility.PermissionType type) {
        return this.permissions.requestPermission(type);
    }

    public final boolean shouldShowRationale(PermissionUtility.PermissionType type) {
        return this.permissions.shouldShowRationale(type);
    }

    /**
     * Asked before, still not granted, and the system no longer offers a rationale.
     */
    public final boolean isPermanentlyDenied(PermissionUtility.PermissionType type) {
        return this.permissions.hasBeenAsked(type) && !this.permissions.isPermissionGranted(type)
                && !this.permissions.shouldShowRationale(type);
    }

    /**
     * Moves the asked flags out of the backed-up preferences.
     */
    public final void migrateLocationPermission() {
        this.permissions.migrateLegacyPreferences();
    }

    public final void handlePermissionResult(int requestCode, int[] grantResults, String screenName) {
        this.permissions.onRequestPermissionsResult(requestCode, 0, grantResults);
    }

    public final void onRequestPermissionsResult(int requestCode, int[] grantResults, String screenName) {
        handlePermissionResult(requestCode, grantResults, screenName);
    }
}
