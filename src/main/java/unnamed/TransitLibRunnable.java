/*
 * Carries one of three argument pairs for TransitLib work and runs the call its kind byte selects.
 * Each constructor stores its pair untyped in first and second, and run casts them back by kind
 * alone, so the kind given must match the constructor used.
 */
package unnamed;

import android.app.Activity;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.livedata.LocationAvailableManager;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.util.PermissionUtility;

/**
 * Work that TransitLib posts to a scheduler or the main thread. Kind 7 shows a package error
 * dialog, kind 8 forwards a permission state and kind 9 forwards the location state.
 */
public final class TransitLibRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Pairs with kind 9, or any kind but 7 and 8: first holds the engine instance whose location
     * state is updated.
     */
    public TransitLibRunnable(TransitLib transitLib, LocationAvailableManager.LocationType locationType, byte b) {
        this.kind = b;
        this.first = transitLib;
        this.second = locationType;
    }

    public TransitLibRunnable(Activity activity, PackageRequestError error, byte b) {
        this.kind = b;
        this.first = activity;
        this.second = error;
    }

    public TransitLibRunnable(PermissionUtility.PermissionType permissionType, PermissionUtility.PermissionState state, byte b) {
        this.kind = b;
        this.first = permissionType;
        this.second = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                TransitLib.showAlertDialog((Activity) this.first, (PackageRequestError) this.second);
                return;
            case 8:
                TransitLib.updatePermissionState((PermissionUtility.PermissionType) this.first, (PermissionUtility.PermissionState) this.second);
                return;
            // Every kind other than 7 and 8 lands here and calls the instance method on the stored
            // TransitLib.
            default:
                ((TransitLib) this.first).updateLocationState((LocationAvailableManager.LocationType) this.second);
                return;
        }
    }
}
