/*
 * Groups an array of timebar tags with a spacing and an optional more-image, and compares and
 * hashes the array by content.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import java.util.Objects

class TimebarTags(
    val tags: Array<TimebarTag>,
    val spacing: Int,
    val moreImageViewModel: ImageViewModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TimebarTags
        // contentEquals compares the elements in order, because == on arrays would compare
        // references only.
        return tags.contentEquals(other.tags) &&
            spacing == other.spacing &&
            moreImageViewModel == other.moreImageViewModel
    }

    /**
     * contentHashCode matches the contentEquals used in equals.
     */
    override fun hashCode(): Int =
        Objects.hash(spacing, moreImageViewModel) * 31 + tags.contentHashCode()
}
