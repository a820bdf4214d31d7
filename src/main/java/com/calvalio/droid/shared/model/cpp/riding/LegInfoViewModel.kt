/*
 * Holds the display data for one leg: several SmartString texts, an optional title image, a color,
 * flags, and an action type decoded from an integer index. Equality, hashing and toString are
 * written by hand over all twelve properties, so two instances are equal only when every field
 * matches.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

class LegInfoViewModel(
    val hint: SmartString,
    val titleImage: ImageViewModel?,
    val title: SmartString,
    val subtitle: SmartString,
    val detail: SmartString,
    val detailSubtitle: SmartString,
    val isActionable: Boolean,
    actionType: Int,
    val isLast: Boolean,
    val titleColor: Colors,
    val hasBoldDetail: Boolean,
    val showCountdown: Boolean,
) {
    // A negative action type index means the leg has no action.
    var actionType: ActionViewModel.Type? = if (actionType >= 0)
        /**
         * Indexes follow enum declaration order, so 0 gives the first Type; an index at or above
         * entries.size throws IndexOutOfBoundsException.
         */
        ActionViewModel.Type.entries[actionType]
    else
        null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using "is" means a subclass instance never equals a plain
        // LegInfoViewModel.
        if (javaClass != other?.javaClass) return false

        other as LegInfoViewModel

        if (hint != other.hint) return false
        if (titleImage != other.titleImage) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (detail != other.detail) return false
        if (detailSubtitle != other.detailSubtitle) return false
        if (isActionable != other.isActionable) return false
        if (isLast != other.isLast) return false
        if (titleColor != other.titleColor) return false
        if (hasBoldDetail != other.hasBoldDetail) return false
        if (showCountdown != other.showCountdown) return false
        // actionType is a var, so reassigning it changes equality and hash; do that only while the
        // object is not a key in a hashed collection.
        if (actionType != other.actionType) return false

        return true
    }

    /**
     * Covers the same fields as equals, so equal objects hash equally; a null titleImage or
     * actionType contributes 0.
     */
    override fun hashCode(): Int {
        var result = hint.hashCode()
        result = 31 * result + (titleImage?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + detailSubtitle.hashCode()
        result = 31 * result + isActionable.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + hasBoldDetail.hashCode()
        result = 31 * result + showCountdown.hashCode()
        result = 31 * result + (actionType?.hashCode() ?: 0)
        return result
    }

    /**
     * String fields print inside single quotes.
     */
    override fun toString(): String {
        return "LegInfoViewModel(hint='$hint', titleImage=$titleImage, title='$title', subtitle='$subtitle', detail='$detail', detailSubtitle='$detailSubtitle', isActionable=$isActionable, isLast=$isLast, titleColor=$titleColor, hasBoldDetail=$hasBoldDetail, showCountdown=$showCountdown, actionType=$actionType)"
    }
}
