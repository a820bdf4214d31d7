/*
 * Binder interface through which a listener receives device orientation updates.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.DeviceOrientation;

public interface DeviceOrientationCallback extends IInterface {
    void onOrientationChanged(DeviceOrientation orientation);
}
