/*
 * Pairs a map view model with a walking distance; both are final and set once at construction.
 */
package com.calvalio.droid.shared.model.cpp.riding;

public class WalkPathMapViewModel {
    public final double distance;
    public final MapViewModel mapViewModel;

    public WalkPathMapViewModel(MapViewModel mapViewModel, double distance) {
        this.mapViewModel = mapViewModel;
        this.distance = distance;
    }
}
