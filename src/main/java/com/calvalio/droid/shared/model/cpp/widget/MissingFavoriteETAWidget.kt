/*
 * Models an instant-ETA widget state that carries a missing favorite Placemark alongside the
 * common InstantETAWidget data. The accessibility label reaches the base class as its value, and
 * the floating images reach it as their non-null image view models.
 */
package com.calvalio.droid.shared.model.cpp.widget

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SmartString
import sydeto.java.src.FloatingImage

class MissingFavoriteETAWidget(
    val missingFavorite: Placemark,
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
    floatingOverflow: FloatingImage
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
    // The runtime class must match exactly, then the base fields are compared, then
    // missingFavorite through Placemark's own equals.
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false

        if (!super.equals(o)) return false

        val that = o as MissingFavoriteETAWidget
        if (missingFavorite != that.missingFavorite) return false

        return true
    }

    // Folds missingFavorite's hash into the base hash with the usual 31 multiplier. Objects that
    // are equal hash alike as long as Placemark's equals and hashCode agree.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + missingFavorite.hashCode()
        return result
    }
}
