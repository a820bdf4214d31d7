/*
 * Callback interface that receives a VehicleLocation through its single method.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.VehicleLocation;

public interface VehicleLocationListener {
    void onVehicleLocation(VehicleLocation vehicleLocation);
}
