package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.TransitRide;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Sends the ride's new destination to the native engine on subscribe; the native callback
 * completes or fails the emitter.
 */
public final class DestinationTask implements CompletableOnSubscribe {
    private final TransitRide ride;
    private final Placemark placemark;

    public DestinationTask(TransitRide ride, Placemark placemark) {
        this.ride = ride;
        this.placemark = placemark;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        TransitRide.setDestination(ride, placemark, emitter);
    }
}
