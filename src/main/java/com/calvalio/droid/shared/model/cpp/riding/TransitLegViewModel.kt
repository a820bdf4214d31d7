/*
 * Describes one transit leg of a trip: start and optional end info, route, service, vehicle and
 * path images, color, an optional dashboard, ticket and fare, plus collapsible itinerary items.
 * Equality checks these leg fields one by one, while the hash uses only legId, and toString lists
 * most of them.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.RouteDashboard
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.TicketModel

class TransitLegViewModel(
    val legId: String,
    val startInfo: LegInfoViewModel,
    val endInfo: LegInfoViewModel?,
    val detail: String,
    val accessibilityLabel: String,
    val legImage: LegPathViewModel,
    val vehicleImage: ImageViewModel,
    val serviceName: ServiceName,
    val route: NearbyRoute,
    val collapsibleListItineraryItems: CollapsibleListItineraryItems,
    val routeDashboard: RouteDashboard?,
    val color: Colors,
    isFloating: Boolean,
    legType: Int,
    val ticketModel: TicketModel?,
    val fare: SmartString?,
) : BasicLegViewModel(isFloating, legType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so no subclass instance ever compares equal.
        if (other?.javaClass != TransitLegViewModel::class.java) return false

        other as TransitLegViewModel

        // Differing ids end the comparison before any nested view model is compared.
        if (legId != other.legId) return false
        if (startInfo != other.startInfo) return false
        // endInfo, routeDashboard, ticketModel and fare are nullable; == treats two nulls as
        // equal.
        if (endInfo != other.endInfo) return false
        if (detail != other.detail) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (legImage != other.legImage) return false
        if (vehicleImage != other.vehicleImage) return false
        if (serviceName != other.serviceName) return false
        if (route != other.route) return false
        if (collapsibleListItineraryItems != other.collapsibleListItineraryItems) return false
        if (routeDashboard != other.routeDashboard) return false
        if (color != other.color) return false
        if (ticketModel != other.ticketModel) return false
        if (fare != other.fare) return false

        return true
    }

    /**
     * Hashing only legId stays consistent with equals, since equal legs always share a legId; legs
     * with the same id but other differing fields just share a hash bucket.
     */
    override fun hashCode(): Int {
        return legId.hashCode()
    }

    override fun toString(): String {
        return "TransitLegViewModel(legId='$legId', startInfo=$startInfo, endInfo=$endInfo, detail='$detail', accessibilityLabel='$accessibilityLabel', legImage=$legImage, vehicleImage=$vehicleImage, serviceName=$serviceName, route=$route, collapsibleListItineraryItems=$collapsibleListItineraryItems, routeDashboard=$routeDashboard, color=$color)"
    }
}
