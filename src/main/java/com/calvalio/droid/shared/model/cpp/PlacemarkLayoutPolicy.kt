package com.calvalio.droid.shared.model.cpp

import com.google.gson.annotations.SerializedName

/**
 * How the engine may lay out a placemark drawn along a leg: whether it may overlap other
 * placemarks, and its priority when placemarks collide (null leaves the engine's order). It goes
 * to the engine as JSON inside each projected leg element; the default is the policy of an
 * element with no placemark.
 */
data class PlacemarkLayoutPolicy(
    @SerializedName("allowsOverlap")
    val allowsOverlap: Boolean = false,
    @SerializedName("priority")
    val priority: Int? = null,
)
