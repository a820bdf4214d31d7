/*
 * Fits the route screen's map camera to the given bounds, but only once the screen has a context,
 * a map and a map view with non-zero size, and mapFrozen is still false.
 */
package com.calvalio.droid.routedetails

import com.google.android.gms.maps.model.LatLngBounds
import com.calvalio.droid.shared.util.MapCameraUtils

internal class BoundsCallback(private val screen: RouteDetailsScreen) : (LatLngBounds) -> Unit {
    override fun invoke(bounds: LatLngBounds) {
        val mapView = screen.getMapView()
        val googleMap = screen.googleMap
        if (screen.context != null) {
            if (googleMap != null) {
                if (mapView != null && mapView.width > 0 && mapView.height > 0) {
                    if (!screen.mapFrozen) {
                        // The first fit jumps without animation because firstCameraFit is still
                        // true. Clearing the flag afterwards lets later fits animate whenever
                        // shouldAnimate agrees.
                        MapCameraUtils.fitBounds(
                            googleMap,
                            mapView,
                            bounds,
                            !screen.firstCameraFit && screen.shouldAnimate(),
                            screen.getMapPadding()
                        )
                        screen.firstCameraFit = false
                    }
                }
            }
        }
    }
}
