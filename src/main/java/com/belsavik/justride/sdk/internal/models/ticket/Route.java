/*
 * Holds a ticket's route: the origin station, the destination station and the list of stations the
 * journey may go via. All three are stored as given, with no checks, so any of them may be null.
 */
package com.belsavik.justride.sdk.internal.models.ticket;

import com.belsavik.justride.sdk.models.brand_data.StationInternal;

import java.util.List;

/**
 * The route a ticket is for: its origin and destination stations and the stations it may go via.
 */
public class Route {

    private final StationInternal originStation;
    private final StationInternal destinationStation;
    /**
     * The getter returns this same list instance, and an empty list and null are distinct values
     * here.
     */
    private final List<StationInternal> availableViaStations;

    public Route(final StationInternal originStation, final StationInternal destinationStation,
                 final List<StationInternal> availableViaStations) {
        this.originStation = originStation;
        this.destinationStation = destinationStation;
        this.availableViaStations = availableViaStations;
    }

    public StationInternal getOriginStation() {
        return originStation;
    }

    public StationInternal getDestinationStation() {
        return destinationStation;
    }

    public List<StationInternal> getAvailableViaStations() {
        return availableViaStations;
    }
}
