/*
 * Defines a TripPlannerCell subtype that heads a section with a title and its color. Equality and
 * hashing build on TripPlannerCell's results and then add these two fields.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

class SectionCell(
    userAction: UserAction?,
    loadingState: Int,
    separatorState: Int,
    displayType: Int,
    sectionIndex: Int,
    itemIndex: Int,
    val title: String,
    val titleColor: Colors,
) : TripPlannerCell(userAction, loadingState, separatorState, displayType, sectionIndex, itemIndex) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only a cell whose runtime class is exactly SectionCell can pass, even if another subtype
        // has equal base values.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as SectionCell

        if (title != other.title) return false
        if (titleColor != other.titleColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        return result
    }
}
