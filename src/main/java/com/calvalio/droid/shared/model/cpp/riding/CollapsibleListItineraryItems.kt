/*
 * Holds a labelled array of itinerary items and an optional collapsedStopPath. Equality compares
 * the items array by content rather than by reference.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.ItineraryItem
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.StopPath

class CollapsibleListItineraryItems @Keep constructor(
    val listLabel: SmartString,
    val items: Array<ItineraryItem>,
    val collapsedStopPath: StopPath?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollapsibleListItineraryItems

        if (listLabel != other.listLabel) return false
        if (!items.contentEquals(other.items)) return false
        if (collapsedStopPath != other.collapsedStopPath) return false

        return true
    }

    /**
     * Folds in the label, the content hash of the items and the stop path's hash as result = 31 *
     * result + next. A null stop path adds 0.
     */
    override fun hashCode(): Int {
        var result = listLabel.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + (collapsedStopPath?.hashCode() ?: 0)
        return result
    }
}
