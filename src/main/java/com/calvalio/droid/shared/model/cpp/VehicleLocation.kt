/*
 * Places a vehicle on the map as a placemark, with fixed empty values for placemark fields it
 * doesn't use, and adds riders, a source type and an occupancy level. The constructor scales the
 * report time to milliseconds and turns the source and occupancy codes into enums. Freshness then
 * compares that time with the current clock.
 */
package com.calvalio.droid.shared.model.cpp

import android.content.Context

import androidx.core.content.ContextCompat.getColor

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.model.cpp.royale.Avatar

class VehicleLocation(
    ref: Long,
    identifier: String,
    type: Int,
    title: String?,
    lat: Double,
    lng: Double,
    icon: String,
    color: Colors,
    minZoom: Int,
    maxZoom: Int,
    reportDate: Long,
    sourceType: Int,
    occupancy: Int,
    val riders: Array<Avatar>
) : PlacemarkViewModel(
    ref, identifier, type, title,
    null, null, lat, lng, 0.0, icon,
    color, minZoom, maxZoom, null,
    0, null, null, false, false
) {

    enum class Freshness {
        None, FreshCrowdsourced, Fresh, Outdated
    }

    enum class OccupancyStatus(val statRes: Int) {
        NotCrowded(R.string.stats_property_crowding_level_not_crowded),
        SomeCrowding(R.string.stats_property_crowding_level_some_crowding),
        Crowded(R.string.stats_property_crowding_level_crowded),
    }

    enum class SourceType {
        Unknown, Schedule, Prediction, GPS, CROWDSOURCE
    }

    private val reportDate: Long
    var sourceType = SourceType.Unknown
        private set
    var occupancy: OccupancyStatus? = null

    init {
        // reportDate arrives in seconds, kept in milliseconds
        this.reportDate = 1000L * reportDate
        // A code outside the SourceType range leaves the source as Unknown instead of throwing.
        if (sourceType >= 0 && sourceType < SourceType.values().size)
            this.sourceType = SourceType.values()[sourceType]
        // -1 means no occupancy. Any other value must be 0 to 2, or this throws.
        this.occupancy = if (occupancy == -1) null else OccupancyStatus.values()[occupancy]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleLocation) return false
        if (sourceType != other.sourceType) return false
        if (title != other.title) return false
        return if (subtitle != other.subtitle) false else super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes only the source type on top of the placemark hash; objects equal under equals
        // still hash alike.
        return 31 * super.hashCode() + sourceType.hashCode()
    }

    val elapsedTime: String
        get() = "<date|n_m_fs|" + reportDate / 1000L + "|absolute|>"

    val freshness: Freshness
        get() {
            // Only GPS and crowdsourced reports age; -1000 is a report time of -1 seconds after
            // scaling. For example, a GPS report 60 s old gives elapsed 60000, which is Fresh. A
            // crowdsourced report 10 s old is FreshCrowdsourced, and any report 3 minutes old is
            // Outdated.
            if ((sourceType == SourceType.CROWDSOURCE
                        || sourceType == SourceType.GPS) && reportDate != -1000L) {
                val elapsed = System.currentTimeMillis() - reportDate

                return if (elapsed < 15000 && sourceType == SourceType.CROWDSOURCE)
                    Freshness.FreshCrowdsourced
                else if ((elapsed < 120000)) Freshness.Fresh
                else Freshness.Outdated
            }

            return Freshness.None
        }

    companion object {
        @JvmStatic
        fun createMeMarkerVehicle(context: Context, lat: Double, lng: Double, vehicleImage: String, avatar: Avatar?): VehicleLocation {
            val avatars = avatar?.let { arrayOf(it) } ?: emptyArray()
            // A report time of -1 becomes -1000 ms, so this marker's freshness is None; an
            // occupancy of -1 leaves occupancy null.
            return VehicleLocation(
                0L, "", 4, "",
                lat, lng, vehicleImage,
                Colors(getColor(context, R.color.current_location)),
                -1, Int.MAX_VALUE,
                -1L, SourceType.GPS.ordinal,
                -1, avatars
            )
        }
    }
}
