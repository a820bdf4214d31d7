package com.calvalio.droid.shared.model.cpp

/** One leg of a MapViewProjectionRequest, made of its elements. */
class MapViewLegData(
    @JvmField val id: String,
    @JvmField val elements: Array<MapViewLegElement>,
)
