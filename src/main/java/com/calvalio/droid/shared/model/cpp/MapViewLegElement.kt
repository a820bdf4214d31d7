package com.calvalio.droid.shared.model.cpp

/**
 * One stretch of a leg: its encoded polyline and the placemarks drawn along it (a route shield, a
 * transfer callout, a max-speed badge and its callout), each optional.
 */
class MapViewLegElement(
    @JvmField val polyline: String,
    @JvmField val routeShield: PlacemarkRenderData?,
    @JvmField val transferCallout: PlacemarkRenderData?,
    @JvmField val maxSpeed: PlacemarkRenderData?,
    @JvmField val maxSpeedCallout: PlacemarkRenderData?,
)
