/*
 * Defines a TripPlannerCell subtype for one trip plan row. It holds left and right texts, an
 * accessibility label and hint, a Timebar, an optional TagList and an opacity. Equality and
 * hashing start from TripPlannerCell's versions and then fold in each of these fields, in the same
 * order in both methods.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.TagList
import sydeto.java.src.Timebar

class TripPlanCell(
    userAction: UserAction?,
    loadingState: Int,
    separatorState: Int,
    displayType: Int,
    sectionIndex: Int,
    itemIndex: Int,
    val leftText: SmartString,
    val rightText: SmartString,
    val accessibilityLabel: SmartString,
    val accessibilityHint: SmartString,
    val timebar: Timebar,
    val tagList: TagList?,
    val opacity: Double,
) : TripPlannerCell(userAction, loadingState, separatorState, displayType, sectionIndex, itemIndex) {
    /**
     * Requires the exact runtime class before consulting super.equals, so rows of other cell types
     * never match, even with the same section and item indices.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TripPlanCell

        if (leftText != other.leftText) return false
        if (rightText != other.rightText) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (accessibilityHint != other.accessibilityHint) return false
        if (timebar != other.timebar) return false
        if (tagList != other.tagList) return false
        if (opacity != other.opacity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + leftText.hashCode()
        result = 31 * result + rightText.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + accessibilityHint.hashCode()
        result = 31 * result + timebar.hashCode()
        // A null tagList contributes 0, so a row without tags still gets a stable hash.
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + opacity.hashCode()
        return result
    }
}
