/*
 * Describes a leg made of several single legs that share a background colour, spacing and padding,
 * and presents their sections as one ordered list. It subclasses TimebarLeg and inherits the null
 * tagList and None animationType defaults. It also writes out equality, hashing and text over all
 * ten properties, replacing the data-class versions.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class TimebarLegGrouped(
    override val uid: String,
    override val width: Float,
    override val height: Float,
    override val cornerRadius: Float,
    override val compositionType: TimebarLegCompositionType,
    override val sourceLegIndex: Int,
    val backgroundColor: Colors,
    val legSpacing: Float,
    val legs: ArrayList<TimebarLegSingle>,
    val padding: Padding
) : TimebarLeg(uid, width, height, cornerRadius, compositionType, sourceLegIndex) {

    /** A group's sections are those of its legs, in order. */
    override val sections: List<TimebarLegSection>
        get() = legs.flatMap { it.sections }

    /**
     * Equal only to another TimebarLegGrouped, because the runtime classes must match. The legs
     * lists are compared element by element in order, so the same legs in a different order are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimebarLegGrouped
        if (uid != other.uid) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (cornerRadius != other.cornerRadius) return false
        if (compositionType != other.compositionType) return false
        if (sourceLegIndex != other.sourceLegIndex) return false
        if (backgroundColor != other.backgroundColor) return false
        if (legSpacing != other.legSpacing) return false
        if (legs != other.legs) return false
        return padding == other.padding
    }

    /**
     * Starts at 17 and folds in each property, in the same order as equals, as result = 31 *
     * result + hash, with Int overflow wrapping; after uid the value is 527 plus uid's hash.
     * Because legs is a mutable list, adding or removing legs changes the result.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + compositionType.hashCode()
        result = 31 * result + sourceLegIndex
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + legSpacing.hashCode()
        result = 31 * result + legs.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    override fun toString(): String {
        val c = "TimebarLegGrouped"
        return "$c {" +
                ("uid=" + uid + ",") +
                ("width=" + width + ",") +
                ("height=" + height + ",") +
                ("cornerRadius=" + cornerRadius + ",") +
                ("compositionType=" + compositionType + ",") +
                ("sourceLegIndex=" + sourceLegIndex + ",") +
                ("backgroundColor=" + backgroundColor + ",") +
                ("legSpacing=" + legSpacing + ",") +
                ("legs=" + legs + ",") +
                ("padding=" + padding) +
                "}"
    }
}
