package com.calvalio.droid.shared.model.cpp

import com.google.android.gms.maps.model.LatLngBounds
import sydeto.java.src.MapCameraAnimation

/**
 * The part of the map a screen shows: the bounds to fit, and how the camera moves there; a
 * region not flagged animate moves the camera there without animating.
 */
data class MapRegion(
    val bounds: LatLngBounds,
    val animate: Boolean,
    val animation: MapCameraAnimation?,
)
