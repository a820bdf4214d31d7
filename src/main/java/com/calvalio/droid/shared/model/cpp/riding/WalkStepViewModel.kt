/*
 * Value-compared walking step row: title, distance text and color.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors

class WalkStepViewModel(
    val title: String,
    val distance: String,
    val color: Colors,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != WalkStepViewModel::class.java) return false

        other as WalkStepViewModel

        if (title != other.title) return false
        if (distance != other.distance) return false
        if (color != other.color) return false

        return true
    }

    /**
     * The usual 31-multiplier mix: with field hashes t, d and c the result is (31*t + d)*31 + c,
     * that is 961t + 31d + c, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
