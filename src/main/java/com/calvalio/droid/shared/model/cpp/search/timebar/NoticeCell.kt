/*
 * Defines a TripPlannerCell subtype that shows a notice: a title, a message, a text color and an
 * optional image on each side. Equality and hashing start from TripPlannerCell's own versions and
 * then fold in these fields.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

class NoticeCell(
    userAction: UserAction?,
    loadingState: Int,
    separatorState: Int,
    displayType: Int,
    sectionIndex: Int,
    itemIndex: Int,
    val title: String,
    val message: String,
    val textColor: Colors,
    val leftImage: ImageViewModel?,
    val rightImage: ImageViewModel?,
) : TripPlannerCell(userAction, loadingState, separatorState, displayType, sectionIndex, itemIndex) {
    /**
     * The exact class must match before super.equals is consulted, so a cell of another
     * TripPlannerCell subtype with equal base values never equals a NoticeCell.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NoticeCell

        if (title != other.title) return false
        if (message != other.message) return false
        if (textColor != other.textColor) return false
        if (leftImage != other.leftImage) return false
        if (rightImage != other.rightImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + textColor.hashCode()
        // A missing image adds 0 to the hash, so two cells that both lack a left image hash the
        // same at that step.
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        return result
    }
}
