/*
 * Timebar tag wrapping a raw occupancy ordinal, which is resolved to an occupancy status once, at
 * construction.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.VehicleLocation

/**
 * Equality uses only _vehicleOccupancy, so the values -1 and 99 are unequal even though both
 * resolve to NotCrowded.
 */
data class CrowdingStatusTag(val _vehicleOccupancy: Int) : TimebarTag() {
    // Out-of-range ordinals fall back to NotCrowded
    val occupancyStatus =
        when (_vehicleOccupancy) {
            in 0 until VehicleLocation.OccupancyStatus.entries.size ->
                VehicleLocation.OccupancyStatus.entries[_vehicleOccupancy]
            else -> VehicleLocation.OccupancyStatus.NotCrowded
        }
}
