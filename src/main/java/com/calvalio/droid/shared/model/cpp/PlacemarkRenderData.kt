package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel

/** A placemark to draw on a leg, with its preset size when the engine gives one and how it may be laid out. */
class PlacemarkRenderData(
    @JvmField val placemark: PlacemarkViewModel,
    @JvmField val size: MapViewPlacemarkSize?,
    @JvmField val layoutPolicy: PlacemarkLayoutPolicy = PlacemarkLayoutPolicy(),
)
