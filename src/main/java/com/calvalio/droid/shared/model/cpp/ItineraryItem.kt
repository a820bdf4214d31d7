/*
 * Pairs a stop path with an item kind decoded from an integer ordinal, with value equality over
 * both; index 0 gives a stop item, 1 a trip continuation.
 */
package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

open class ItineraryItem : Serializable {
    val itineraryItemType: ItineraryItemType
    val stopPath: StopPath

    constructor(itineraryItemTypeIndex: Int, stopPath: StopPath) {
        this.itineraryItemType = ItineraryItemType.entries[itineraryItemTypeIndex]
        this.stopPath = stopPath
    }

    enum class ItineraryItemType {
        StopItemType,
        TripContinuationItemType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a plain
        // ItineraryItem.
        if (javaClass != other?.javaClass) return false
        other as ItineraryItem
        if (itineraryItemType != other.itineraryItemType) return false
        if (stopPath != other.stopPath) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itineraryItemType.hashCode()
        result = 31 * result + stopPath.hashCode()
        return result
    }
}
