/*
 * When a map view exists, this waits until it is ready, then applies the view model's colors,
 * opacity and location setting and adds a click listener.
 */
package com.calvalio.droid.follow_eta

import com.calvalio.droid.shared.ui.BaseMapView
import sydeto.java.src.MapContent

internal suspend fun mapBackgroundEffect(mapView: BaseMapView?, mapContent: MapContent) {
    mapView ?: return
    mapView.awaitReady()
    with (mapContent.mapViewModel) { mapView.setColors(colors, opacity) }
    mapView.setLocationEnabled(!mapContent.mapViewModel.hideLocation)
    mapView.setOnMapClickListener(MapClickListener(mapView))
}
