/*
 * Describes one timebar leg as a list of sections plus an optional tag list, passing the six
 * layout values to TimebarLeg, and defines value equality, hashing and string form over all eight
 * properties in one shared order.
 */
package sydeto.java.src

import java.util.ArrayList

data class TimebarLegSingle(
        override val uid: String,
        override val width: Float,
        override val height: Float,
        override val cornerRadius: Float,
        override val compositionType: TimebarLegCompositionType,
        override val sourceLegIndex: Int,
        override val sections: ArrayList<TimebarLegSection>,
        override val tagList: TagList?
) : TimebarLeg(uid, width, height, cornerRadius, compositionType, sourceLegIndex) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimebarLegSingle
        // ArrayList equality compares element by element, in order, through each section's equals,
        // so the same sections in a different order make two legs unequal.
        return uid == other.uid &&
                width == other.width &&
                height == other.height &&
                cornerRadius == other.cornerRadius &&
                compositionType == other.compositionType &&
                sourceLegIndex == other.sourceLegIndex &&
                sections == other.sections &&
                tagList == other.tagList
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + compositionType.hashCode()
        result = 31 * result + sourceLegIndex
        // The list's hash follows its current contents, so mutating sections while this leg is
        // held in a hash set or used as a map key changes its hash and breaks lookup.
        result = 31 * result + sections.hashCode()
        result = 31 * result + (tagList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimebarLegSingle {uid=$uid,width=$width,height=$height,cornerRadius=$cornerRadius" +
                ",compositionType=$compositionType,sourceLegIndex=$sourceLegIndex,sections=$sections" +
                ",tagList=$tagList}"
    }
}
