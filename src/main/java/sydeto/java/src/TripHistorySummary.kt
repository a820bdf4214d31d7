/*
 * Holds one trip summary keyed by tripId, with a required timebar and an optional tag list,
 * separator and tap action; equality and hashing take in all five properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

data class TripHistorySummary(
    val tripId: String,
    val timebar: Timebar,
    val tagList: TagList?,
    val separator: Separator?,
    val tapAction: UserAction?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripHistorySummary
        if (tripId != other.tripId) return false
        if (timebar != other.timebar) return false
        if (tagList != other.tagList) return false
        if (separator != other.separator) return false
        if (tapAction != other.tapAction) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + tripId.hashCode()
        hashCode = hashCode * 31 + timebar.hashCode()
        // A null property contributes 0, so with tagList, separator and tapAction all null the
        // last three steps only multiply by 31, while equals treats two nulls as equal.
        hashCode = hashCode * 31 + (tagList?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (separator?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (tapAction?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "TripHistorySummary {tripId=$tripId,timebar=$timebar,tagList=$tagList,separator=$separator" +
            ",tapAction=$tapAction}"
    }
}
