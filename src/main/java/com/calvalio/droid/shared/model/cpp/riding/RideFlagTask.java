package com.calvalio.droid.shared.model.cpp.riding;

import io.reactivex.functions.Action;

/**
 * Sets one of the ride's native flags in the background: kind 0 is whether the map region updates
 * automatically, kind 1 whether all permissions are enabled.
 */
final class RideFlagTask implements Action {
    private final TransitRide ride;
    private final boolean value;
    private final int kind;

    RideFlagTask(TransitRide ride, boolean value, int kind) {
        this.ride = ride;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            TransitRide.setMapRegionUpdateAutomatic(ride, value);
        } else {
            TransitRide.setHasAllPermissionsEnabled(ride, value);
        }
    }
}
