/*
 * Handles a dialog button click for the carousel activity, with the kind byte choosing the action.
 * Kind 0 requests background location permission with request code 12306. Kind 1 sets the
 * activity's H to true and opens the system details page for this app. Any other kind reports a
 * skipped permission and passes "from_permission_skipped" to B.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final IntercomCarouselActivity activity;

    public PermissionDialogListener(IntercomCarouselActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int value) {
        byte b = this.kind;
        IntercomCarouselActivity activity = this.activity;
        switch (b) {
            case (byte) 0:
                PermissionHelper permissionHelper = activity.v;
                PermissionRequestHelper.requestPermissionsFiltered(
                    permissionHelper.activity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"},
                    12306);
                return;
            case (byte) 1:
                activity.H = true;
                // The details-settings action finds the app through a package-scheme URI holding
                // this app's package name.
                Uri parse = Uri.fromParts("package", activity.getPackageName(), (String) null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse);
                activity.startActivity(intent);
                return;
            default:
                activity.w.skippedPermission(activity.C.getType(), activity.u.f.getInstanceId(), activity.u.i);
                activity.B("from_permission_skipped");
                return;
        }
    }
}
