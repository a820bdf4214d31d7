/*
 * Holds one coloured section of a leg: its size, style, type, position index and background
 * effect, plus two optional extras, a shadow colour and a continuation image. Equality, hashing
 * and text cover all nine properties, and subclasses such as the dashed-line section supply their
 * own versions.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

open class TimebarLegSection(
    open val color: Colors,
    open val width: Float,
    open val height: Float,
    open val style: TimebarLegStyle,
    open val type: TimebarLegSectionType,
    open val index: Int,
    open val backgroundEffect: BackgroundEffect,
    open val shadowColor: Colors?,
    open val continuationCompositeImage: CompositeImage?
) {

    /**
     * Matches only the exact same runtime class, so a plain section never equals a subclass
     * instance with the same shared values. A null shadowColor or continuationCompositeImage
     * equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimebarLegSection
        if (color != other.color) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (style != other.style) return false
        if (type != other.type) return false
        if (index != other.index) return false
        if (backgroundEffect != other.backgroundEffect) return false
        if (shadowColor != other.shadowColor) return false
        return continuationCompositeImage == other.continuationCompositeImage
    }

    /**
     * Uses the same 17-and-31 fold in the order of equals, counting an absent shadowColor or
     * continuationCompositeImage as 0 and adding index as it is.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + color.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + index
        result = 31 * result + backgroundEffect.hashCode()
        result = 31 * result + (shadowColor?.hashCode() ?: 0)
        result = 31 * result + (continuationCompositeImage?.hashCode() ?: 0)
        return result
    }

    /**
     * Absent optional values print as null.
     */
    override fun toString(): String {
        val c = "TimebarLegSection"
        return "$c {" +
                ("color=" + color + ",") +
                ("width=" + width + ",") +
                ("height=" + height + ",") +
                ("style=" + style + ",") +
                ("type=" + type + ",") +
                ("index=" + index + ",") +
                ("backgroundEffect=" + backgroundEffect + ",") +
                ("shadowColor=" + shadowColor + ",") +
                ("continuationCompositeImage=" + continuationCompositeImage) +
                "}"
    }
}
