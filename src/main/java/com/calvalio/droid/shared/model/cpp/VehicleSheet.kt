/*
 * Holds the content of a vehicle detail sheet: title, location, riders, service name, occupancy
 * and crowding-prediction texts, and the action for tapping riders. The occupancy index is turned
 * into a VehicleLocation.OccupancyStatus once, at construction. Equality and hashing cover every
 * stored value and treat the riders array by its contents.
 */
package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.royale.Avatar

import java.util.Arrays

class VehicleSheet(
    val title: String,
    val locationSubtitle: String,
    val riders: Array<Avatar?>,
    val serviceName: ServiceName,
    occupancyStatusIndex: Int,
    val occupancyTitle: String?,
    val occupancySubtitle: String?,
    val crowdingPredictionIcon: ImageViewModel?,
    val crowdingPredictionTitle: String?,
    val crowdingPredictionSubtitle: String?,
    val crowdingAccessibilityLabel: String?,
    val ridersTapAction: UserAction
) {

    /**
     * -1 yields a null status. Any other index must be 0 to 2, or construction throws.
     */
    val occupancyStatus: VehicleLocation.OccupancyStatus? =
        if (occupancyStatusIndex != -1) VehicleLocation.OccupancyStatus.entries[occupancyStatusIndex] else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as VehicleSheet
        // Riders are compared with Arrays.equals because == on arrays would only match the same
        // instance.
        return (title == that.title
                && locationSubtitle == that.locationSubtitle
                && Arrays.equals(riders, that.riders)
                && serviceName == that.serviceName
                && occupancyTitle == that.occupancyTitle
                && occupancySubtitle == that.occupancySubtitle
                && crowdingPredictionIcon == that.crowdingPredictionIcon
                && crowdingPredictionTitle == that.crowdingPredictionTitle
                && crowdingPredictionSubtitle == that.crowdingPredictionSubtitle
                && crowdingAccessibilityLabel == that.crowdingAccessibilityLabel
                && ridersTapAction == that.ridersTapAction
                && occupancyStatus == that.occupancyStatus)
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + locationSubtitle.hashCode()
        // Hashes riders by content to match the Arrays.equals check, so equal sheets hash alike; a
        // null rider adds 0.
        result = 31 * result + Arrays.hashCode(riders)
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + (occupancyTitle?.hashCode() ?: 0)
        result = 31 * result + (occupancySubtitle?.hashCode() ?: 0)
        result = 31 * result + (crowdingPredictionIcon?.hashCode() ?: 0)
        result = 31 * result + (crowdingPredictionTitle?.hashCode() ?: 0)
        result = 31 * result + (crowdingPredictionSubtitle?.hashCode() ?: 0)
        result = 31 * result + (crowdingAccessibilityLabel?.hashCode() ?: 0)
        result = 31 * result + ridersTapAction.hashCode()
        result = 31 * result + (occupancyStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints the riders themselves rather than the array reference; the
        // crowding fields are left out of the output.
        val ridersString = Arrays.toString(riders)
        return "VehicleSheet(title='$title', locationSubtitle='$locationSubtitle', " +
                "riders=$ridersString, serviceName=$serviceName, occupancyTitle=$occupancyTitle, " +
                "occupancySubtitle=$occupancySubtitle, ridersTapAction=$ridersTapAction, occupancyStatus=$occupancyStatus)"
    }
}
