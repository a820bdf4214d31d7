/*
 * Holds what one instant ETA widget shows: text, colors, images, a deep link path and travel
 * modes. The result kind is looked up from its index when the object is built, and widgetId is set
 * later. Equality and hashing cover every field and compare arrays by content.
 */
package com.calvalio.droid.shared.model.cpp.widget

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

open class InstantETAWidget(
    val instantETATypeIndex: Int,
    val description: String,
    val descriptionColors: Colors,
    val accessibilityLabel: String,
    val backgroundColors: Colors,
    val deepLinkPath: String,
    val imagesOverlay: Array<ImageViewModel>,
    val icon: ImageViewModel,
    val information: String?,
    val travelModes: Array<TravelMode>,
) {
    /**
     * Looks up by ordinal: index 2 gives FOUND, while a negative index or one of 3 and above
     * throws ArrayIndexOutOfBoundsException during construction.
     */
    val resultType = InstantETAResultType.values()[instantETATypeIndex]

    /**
     * Counts in equals and hashCode, so changing it after storing the object in a hashed set or
     * map breaks lookups there.
     */
    var widgetId: Int? = null

    enum class InstantETAResultType {
        NO_LOCATION,
        MISSING_FAVORITE,
        FOUND,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a subclass instance never equals a plain InstantETAWidget.
        if (javaClass != other?.javaClass) return false

        other as InstantETAWidget

        if (instantETATypeIndex != other.instantETATypeIndex) return false
        if (description != other.description) return false
        if (descriptionColors != other.descriptionColors) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (backgroundColors != other.backgroundColors) return false
        if (deepLinkPath != other.deepLinkPath) return false
        if (!imagesOverlay.contentEquals(other.imagesOverlay)) return false
        if (icon != other.icon) return false
        if (information != other.information) return false
        if (widgetId != other.widgetId) return false
        if (resultType != other.resultType) return false
        if (!travelModes.contentEquals(other.travelModes)) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the order equals checks them, and hashes arrays by
     * content to match equals.
     */
    override fun hashCode(): Int {
        var result = instantETATypeIndex
        result = 31 * result + description.hashCode()
        result = 31 * result + descriptionColors.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + backgroundColors.hashCode()
        result = 31 * result + deepLinkPath.hashCode()
        result = 31 * result + imagesOverlay.contentHashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + (information?.hashCode() ?: 0)
        // A null widgetId hashes like 0. equals still tells them apart, so this only adds a
        // collision.
        result = 31 * result + (widgetId ?: 0)
        result = 31 * result + resultType.hashCode()
        result = 31 * result + travelModes.contentHashCode()
        return result
    }
}
