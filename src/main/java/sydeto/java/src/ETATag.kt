/*
 * Holds a tag's label, padding and background color as a value type, with its hash and text form
 * written out over those three fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class ETATag(
    val label: Label,
    val padding: Padding,
    val backgroundColor: Colors,
) {
    // Hash seeded with 17 and folded with 31, field by field.
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + label.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * The fields appear in constructor order.
     */
    override fun toString(): String =
        "ETATag {label=$label,padding=$padding,backgroundColor=$backgroundColor}"
}
