package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel

/** One path of a MapViewProjectionRequest: its encoded polyline and the placemark of its callout. */
class MapViewPath(
    @JvmField val id: Long,
    @JvmField val polyline: String,
    @JvmField val placemark: PlacemarkViewModel,
)
