package com.calvalio.droid.shared.data;

import com.calvalio.droid.shared.model.cpp.riding.TransitRide;

import io.reactivex.functions.Action;

/**
 * Cleans up and releases a ride's native object in the background, with the handle copied before
 * the ride zeroed its own.
 */
public final class RideCleanupTask implements Action {
    private final TransitRide ride;
    private final long ref;

    public RideCleanupTask(TransitRide ride, long ref) {
        this.ride = ride;
        this.ref = ref;
    }

    @Override
    public void run() {
        TransitRide.cleanupAndRelease(ride, ref);
    }
}
