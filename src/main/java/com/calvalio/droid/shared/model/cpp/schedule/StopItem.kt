/*
 * Holds the display data for one stop row in a schedule itinerary and passes the item type and
 * stop path on to ItineraryItem. The constructor converts two raw inputs: a plain detail string
 * becomes a SmartString, and an integer wheelchair code becomes an enum constant or null. Equality
 * checks the base class first and then every displayed field, while the hash mixes only the base
 * hash with uniqueIdentifier.
 */
package com.calvalio.droid.shared.model.cpp.schedule

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ItineraryItem
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.StopPath
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType

/**
 * _wheelchairBoarding must be -1 or a valid ordinal of WheelchairAccessibilityType, because it
 * indexes values() directly: 0 gives the first constant, and any other out-of-range value throws
 * ArrayIndexOutOfBoundsException during construction.
 */
class StopItem(
    val name: String,
    val hint: SmartString?,
    val subtitle: SmartString?,
    detail: String?,
    val selected: Boolean,
    val enabled: Boolean,
    val shouldExtendFirstPath: Boolean,
    val shouldShowSeparator: Boolean,
    val shouldStrikeDetail: Boolean,
    _wheelchairBoarding: Int,
    val uniqueIdentifier: Int,
    val connectedLines: SmartString?,
    stopPath: StopPath,
    val accessibilityLabel: SmartString,
    val tapAction: UserAction?,
    val textColor: Colors,
    itineraryItemType: Int
) : ItineraryItem(itineraryItemType, stopPath) {

    val detail: SmartString?
    val wheelchairBoarding: WheelchairAccessibilityType?
    init {
        // The let call runs only for a non-null detail, so a null argument leaves the property
        // null.
        this.detail = detail?.let(::SmartString)
        // -1 means no accessibility information
        wheelchairBoarding = if (_wheelchairBoarding != -1) WheelchairAccessibilityType.values()[_wheelchairBoarding] else null
    }

    /**
     * The exact runtime class must match, so a subclass instance never equals a plain StopItem.
     * ItineraryItem.equals then runs before the field checks, and detail and wheelchairBoarding
     * are compared in their converted forms.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        if (!super.equals(o)) return false

        val stopItem = o as StopItem
        if (name != stopItem.name) return false
        if (hint != stopItem.hint) return false
        if (subtitle != stopItem.subtitle) return false
        if (detail != stopItem.detail) return false
        if (selected != stopItem.selected) return false
        if (enabled != stopItem.enabled) return false
        if (shouldExtendFirstPath != stopItem.shouldExtendFirstPath) return false
        if (shouldShowSeparator != stopItem.shouldShowSeparator) return false
        if (shouldStrikeDetail != stopItem.shouldStrikeDetail) return false
        if (uniqueIdentifier != stopItem.uniqueIdentifier) return false
        if (connectedLines != stopItem.connectedLines) return false
        if (accessibilityLabel != stopItem.accessibilityLabel) return false
        if (tapAction != stopItem.tapAction) return false
        if (textColor != stopItem.textColor) return false
        return wheelchairBoarding == stopItem.wheelchairBoarding
    }

    /**
     * Only uniqueIdentifier is added to the base hash, so base hash h and identifier 7 give 31*h +
     * 7. Items that are equal also share that identifier, and items that differ only in other
     * fields collide.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + uniqueIdentifier
        return result
    }
}
