package com.calvalio.droid.shared.model.cpp

/** A placemark's preset size. */
class MapViewPlacemarkSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
