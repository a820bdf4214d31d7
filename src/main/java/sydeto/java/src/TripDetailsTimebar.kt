/*
 * Immutable holder for six timebar values: line segments, an optional avatar, an optional
 * progression, step positions, an image and a width, whose equality, hashing and text form are
 * written out by hand over those same six fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class TripDetailsTimebar(
    val lineSegments: ArrayList<LineRect>,
    val avatar: Avatar?,
    val goProgression: Float?,
    val stepIndices: ArrayList<Float>,
    val currentLocationImage: ImageViewModel,
    val appliedWidth: Float,
) {
    /**
     * A null or any other class fails the javaClass check, after which the smart cast is safe;
     * both lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripDetailsTimebar
        if (lineSegments != other.lineSegments) return false
        if (avatar != other.avatar) return false
        // Float? comparison by value, as the primitive floats below
        if (goProgression != other.goProgression) return false
        if (stepIndices != other.stepIndices) return false
        if (currentLocationImage != other.currentLocationImage) return false
        return appliedWidth == other.appliedWidth
    }

    /**
     * Seeded with 17 and folded with 31 per field in declaration order, with a null avatar or
     * progression adding 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + lineSegments.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (goProgression?.hashCode() ?: 0)
        result = 31 * result + stepIndices.hashCode()
        result = 31 * result + currentLocationImage.hashCode()
        result = 31 * result + appliedWidth.hashCode()
        return result
    }

    /**
     * Fields appear in declaration order, separated by commas without spaces.
     */
    override fun toString(): String {
        return "TripDetailsTimebar {lineSegments=" + lineSegments + ",avatar=" + avatar + ",goProgression=" +
            goProgression + ",stepIndices=" + stepIndices + ",currentLocationImage=" + currentLocationImage +
            ",appliedWidth=" + appliedWidth + "}"
    }
}
