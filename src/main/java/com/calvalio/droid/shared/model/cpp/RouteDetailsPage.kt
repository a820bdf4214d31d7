/*
 * Bundles one route-details page: itinerary, schedule sections, headsign, stop and dashboard. Two
 * constructor ints become enum values at construction. Equality and hashing are written by hand so
 * the arrays compare by content.
 */
package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection

class RouteDetailsPage(
    val itineraryItems: Array<ItineraryItem>,
    val scheduleItemSections: Array<ScheduleItemSection>,
    val headsign: String,
    val headsignAccessibilityLabel: String,
    val stopName: String,
    val accessibilityLabel: SmartString,
    pageIndicatorType: Int,
    wheelchairAccessibilityTypeIndex: Int,
    val routeDashboard: RouteDashboard?
) {
    /**
     * The int is used directly as an ordinal: 0 gives the first FavoriteType, and any value
     * outside the enum's range throws during construction.
     */
    val favoriteType: Placemark.FavoriteType = Placemark.FavoriteType.values()[pageIndicatorType]
    /**
     * -1 stands for no wheelchair information and yields null; any other value indexes the enum.
     */
    val wheelchairAccessibilityType: WheelchairAccessibilityType? =
        if (wheelchairAccessibilityTypeIndex != -1) WheelchairAccessibilityType.values()[wheelchairAccessibilityTypeIndex] else null


    /**
     * Compares the derived enums, not the raw indices, since the indices are not kept.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as RouteDetailsPage

        if (!itineraryItems.contentEquals(other.itineraryItems)) return false
        if (!scheduleItemSections.contentEquals(other.scheduleItemSections)) return false
        if (headsign != other.headsign) return false
        if (headsignAccessibilityLabel != other.headsignAccessibilityLabel) return false
        if (stopName != other.stopName) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (favoriteType != other.favoriteType) return false
        if (wheelchairAccessibilityType != other.wheelchairAccessibilityType) return false
        if (routeDashboard != other.routeDashboard) return false

        return true
    }

    /**
     * Mixes the same fields that equals checks, using the usual 31 multiplier and hashing arrays
     * by content, so equal pages hash alike.
     */
    override fun hashCode(): Int {
        var result = itineraryItems.contentHashCode()
        result = 31 * result + scheduleItemSections.contentHashCode()
        result = 31 * result + headsign.hashCode()
        result = 31 * result + headsignAccessibilityLabel.hashCode()
        result = 31 * result + stopName.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + favoriteType.hashCode()
        // A null enum or dashboard contributes 0.
        result = 31 * result + (wheelchairAccessibilityType?.hashCode() ?: 0)
        result = 31 * result + (routeDashboard?.hashCode() ?: 0)
        return result
    }
}
