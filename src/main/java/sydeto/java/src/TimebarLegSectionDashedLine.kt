/*
 * Extends a leg section with a dash size and the spacing between dashes, keeping the nine
 * inherited properties. As a data class it still gets copy and component functions. Its equals,
 * hashCode and toString are written out and cover all eleven properties in the constructor's
 * order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class TimebarLegSectionDashedLine(
    override val color: Colors,
    override val width: Float,
    override val height: Float,
    override val style: TimebarLegStyle,
    override val type: TimebarLegSectionType,
    override val index: Int,
    override val backgroundEffect: BackgroundEffect,
    override val shadowColor: Colors?,
    override val continuationCompositeImage: CompositeImage?,
    val dashSize: Float,
    val dashSpacing: Float
) : TimebarLegSection(color, width, height, style, type, index, backgroundEffect, shadowColor, continuationCompositeImage) {

    /**
     * Requires the same runtime class, so it is never equal to a plain TimebarLegSection, and the
     * base equals rejects it in the same way. dashSize and dashSpacing are the last two checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimebarLegSectionDashedLine
        if (color != other.color) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (style != other.style) return false
        if (type != other.type) return false
        if (index != other.index) return false
        if (backgroundEffect != other.backgroundEffect) return false
        if (shadowColor != other.shadowColor) return false
        if (continuationCompositeImage != other.continuationCompositeImage) return false
        if (dashSize != other.dashSize) return false
        return dashSpacing == other.dashSpacing
    }

    /**
     * Repeats the parent's fold over the first nine properties, then folds dashSize and
     * dashSpacing on top. Each step is result = 31 * result + hash, with Int overflow wrapping.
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
        result = 31 * result + dashSize.hashCode()
        result = 31 * result + dashSpacing.hashCode()
        return result
    }

    /**
     * Produces TimebarLegSectionDashedLine {color=...,...,dashSpacing=...} with no space after the
     * commas, and null optional values print as null.
     */
    override fun toString(): String {
        val c = "TimebarLegSectionDashedLine"
        return "$c {" +
                ("color=" + color + ",") +
                ("width=" + width + ",") +
                ("height=" + height + ",") +
                ("style=" + style + ",") +
                ("type=" + type + ",") +
                ("index=" + index + ",") +
                ("backgroundEffect=" + backgroundEffect + ",") +
                ("shadowColor=" + shadowColor + ",") +
                ("continuationCompositeImage=" + continuationCompositeImage + ",") +
                ("dashSize=" + dashSize + ",") +
                ("dashSpacing=" + dashSpacing) +
                "}"
    }
}
