/*
 * Holds one travel mode entry of the ETA widget: its icon, ETA text, optional trip plan URL,
 * colors and accessibility label. The mode kind is looked up from its index when the object is
 * built, and each kind carries a string resource for its name. Equality and hashing cover every
 * field.
 */
package com.calvalio.droid.shared.model.cpp.widget

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

class TravelMode(
    val travelModeTypeIndex: Int,
    val icon: ImageViewModel,
    val eta: String,
    val tripPlanURL: String?,
    val textColor: Colors,
    val backgroundColor: Colors,
    val accessibilityLabel: String,
) {
    /**
     * Ordinal lookup: 0 gives PUBLIC_TRANSIT and 5 gives WALKING, while any index outside 0 to 5
     * throws ArrayIndexOutOfBoundsException during construction.
     */
    val type = TravelModeType.values()[travelModeTypeIndex]

    /**
     * Constant order defines the index mapping, so reordering or inserting constants changes which
     * mode an index picks.
     */
    enum class TravelModeType(val res: Int) {
        PUBLIC_TRANSIT(R.string.android_eta_widget_configuration_mode_public_transit),
        BIKE(R.string.android_eta_widget_configuration_mode_bike),
        BIKESHARE(R.string.android_eta_widget_configuration_mode_bikeshare),
        SCOOTER(R.string.android_eta_widget_configuration_mode_scooter),
        RIDEHAIL(R.string.android_eta_widget_configuration_mode_ridehail),
        WALKING(R.string.android_eta_widget_configuration_mode_walking),
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TravelMode

        if (travelModeTypeIndex != other.travelModeTypeIndex) return false
        if (icon != other.icon) return false
        if (eta != other.eta) return false
        if (tripPlanURL != other.tripPlanURL) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = travelModeTypeIndex
        result = 31 * result + icon.hashCode()
        result = 31 * result + eta.hashCode()
        // A null URL contributes 0, so two modes without a URL still hash alike.
        result = 31 * result + (tripPlanURL?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
