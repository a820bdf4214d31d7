/*
 * Itinerary item that also carries continuation info; equality and hashing build on the base
 * item's result and add that info.
 */
package com.calvalio.droid.shared.model.cpp

class ContinuationInfoItem(val continuationInfo: ContinuationInfo, itineraryItemType: Int, stopPath: StopPath) : ItineraryItem(itineraryItemType, stopPath) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance never equals a plain ItineraryItem with the same base
        // fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ContinuationInfoItem

        if (continuationInfo != other.continuationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + continuationInfo.hashCode()
        return result
    }
}
