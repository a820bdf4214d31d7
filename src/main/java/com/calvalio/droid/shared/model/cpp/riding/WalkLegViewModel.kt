/*
 * Describes one walking leg as a value that extends BasicLegViewModel, passing isFloating and
 * legType up to it. It decodes the illustration type from an Int into an optional enum. equals and
 * hashCode fold in the base class's result before adding this class's own fields. Because
 * walkStepViewModels is a var compared by content, reassigning it changes both equality and hash
 * code.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors

class WalkLegViewModel(
    val _ref: Long,
    val isSelectable: Boolean,
    isFloating: Boolean,
    legType: Int,
    val title: String,
    val titleFontSize: Int,
    val titleBackgroundColor: Colors?,
    val legIllustrationColor: Colors,
    _legIllustrationType: Int,
    val legIllustrationHeight: Int,
    val actionViewModel: ActionViewModel?,
    val accessibilityLabel: String,
    var walkStepViewModels: Array<WalkStepViewModel>
) : BasicLegViewModel(isFloating, legType) {
    /**
     * Ordinals match the incoming Int: 0 is DASHED and 1 is DOTED.
     */
    enum class LegIllustrationType {
        DASHED,
        DOTED
    }

    /**
     * Unlike a default fallback, -1 or any value of 2 or more yields null. For example, 1 gives
     * DOTED and 3 gives null.
     */
    val legIllustrationType: LegIllustrationType? = if (_legIllustrationType == -1 || _legIllustrationType >= LegIllustrationType.values().size) null else LegIllustrationType.values()[_legIllustrationType]

    /**
     * Requires the exact same class and a true super.equals before comparing its own fields; _ref
     * is never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WalkLegViewModel

        if (isSelectable != other.isSelectable) return false
        if (title != other.title) return false
        if (titleFontSize != other.titleFontSize) return false
        if (titleBackgroundColor != other.titleBackgroundColor) return false
        if (legIllustrationColor != other.legIllustrationColor) return false
        if (legIllustrationHeight != other.legIllustrationHeight) return false
        if (actionViewModel != other.actionViewModel) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        // Compares the current contents of the mutable steps array element by element.
        if (!walkStepViewModels.contentEquals(other.walkStepViewModels)) return false
        if (legIllustrationType != other.legIllustrationType) return false

        return true
    }

    /**
     * Seeds the hash with the base class's hash; titleFontSize and legIllustrationHeight are added
     * as raw Ints.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isSelectable.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleFontSize
        result = 31 * result + (titleBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + legIllustrationColor.hashCode()
        result = 31 * result + legIllustrationHeight
        result = 31 * result + (actionViewModel?.hashCode() ?: 0)
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + walkStepViewModels.contentHashCode()
        result = 31 * result + (legIllustrationType?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out _ref, isSelectable, the walk steps and the base-class fields.
     */
    override fun toString(): String {
        return "WalkLegViewModel(title='$title', titleFontSize=$titleFontSize, titleBackgroundColor=$titleBackgroundColor, legIllustrationColor=$legIllustrationColor, legIllustrationType=$legIllustrationType, legIllustrationHeight=$legIllustrationHeight, actionViewModel=$actionViewModel, accessibilityLabel='$accessibilityLabel')"
    }
}
