package com.calvalio.droid.shared.model.cpp.widget

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import sydeto.java.src.FloatingImage

class FoundInstantETAWidget(
    val eta: String,
    instantETATypeIndex: Int,
    description: String,
    descriptionColors: Colors,
    accessibilityLabel: SmartString,
    backgroundColors: Colors,
    deepLinkPath: String,
    floatingImages: Array<FloatingImage>,
    icon: ImageViewModel,
    information: String?,
    travelModes: Array<TravelMode>,
    floatingOverflow: FloatingImage,
    // The service names shown beside the ETA, as text or as an image by its key.
    val serviceNameOverlay: Array<ServiceNameOverlay> = emptyArray()
) : InstantETAWidget(
    instantETATypeIndex,
    description,
    descriptionColors,
    accessibilityLabel.value,
    backgroundColors,
    deepLinkPath,
    // The base class draws its overlay from image view models: those of the floating images.
    floatingImages.mapNotNull { it.imageViewModel }.toTypedArray(),
    icon,
    information,
    travelModes
) {
    /**
     * The exact-class check keeps this from equalling a sibling InstantETAWidget subclass with
     * identical base fields; equal base state and eta are then both required.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false

        if (!super.equals(o)) return false

        val that = o as FoundInstantETAWidget
        if (eta != that.eta) return false

        return true
    }

    /**
     * Base hash extended with eta, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + eta.hashCode()
        return result
    }
}
