package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel

/**
 * What the engine asks a map to project onto the screen: its paths, the legs with their shields
 * and callouts, the placemarks, and the focused placemark whose image sets the focus size. The
 * answer goes back as MapViewProjectionResults.
 */
class MapViewProjectionRequest(
    @JvmField val paths: Array<MapViewPath>,
    @JvmField val legs: Array<MapViewLegData>,
    @JvmField val focusPlacemark: PlacemarkViewModel?,
    @JvmField val placemarks: Array<PlacemarkViewModel>,
)
