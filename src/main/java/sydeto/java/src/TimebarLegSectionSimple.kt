/*
 * Holds one leg section with two optional image view models beside the nine drawing values handed
 * to TimebarLegSection, and gives it value equality over all eleven properties. The hand-written
 * equals, hashCode and toString walk the properties in one shared order. Equal sections therefore
 * hash alike, as long as each property's own equals and hashCode agree.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class TimebarLegSectionSimple (
        override val color: Colors,
        override val width: Float,
        override val height: Float,
        override val style: TimebarLegStyle,
        override val type: TimebarLegSectionType,
        override val index: Int,
        override val backgroundEffect: BackgroundEffect,
        override val shadowColor: Colors?,
        override val continuationCompositeImage: CompositeImage?,
        val imageViewModel: ImageViewModel?,
        val fallbackImageViewModel: ImageViewModel?
) : TimebarLegSection(color, width, height, style, type, index, backgroundEffect, shadowColor, continuationCompositeImage) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a TimebarLegSectionService with the same nine
        // shared values is still unequal to this section.
        if (javaClass != other?.javaClass) return false
        other as TimebarLegSectionSimple
        return color == other.color &&
                width == other.width &&
                height == other.height &&
                style == other.style &&
                type == other.type &&
                index == other.index &&
                backgroundEffect == other.backgroundEffect &&
                shadowColor == other.shadowColor &&
                continuationCompositeImage == other.continuationCompositeImage &&
                imageViewModel == other.imageViewModel &&
                fallbackImageViewModel == other.fallbackImageViewModel
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + color.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + index
        result = 31 * result + backgroundEffect.hashCode()
        // A null property adds 0, so a section with no shadow color, continuation image or view
        // models still hashes; at each of those steps the running value is only multiplied by 31.
        result = 31 * result + (shadowColor?.hashCode() ?: 0)
        result = 31 * result + (continuationCompositeImage?.hashCode() ?: 0)
        result = 31 * result + (imageViewModel?.hashCode() ?: 0)
        result = 31 * result + (fallbackImageViewModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output is the class name followed by name=value pairs separated by commas with no
        // spaces; each value is rendered by its own toString, and null prints as null.
        return "TimebarLegSectionSimple {color=$color,width=$width,height=$height,style=$style" +
                ",type=$type,index=$index,backgroundEffect=$backgroundEffect,shadowColor=$shadowColor" +
                ",continuationCompositeImage=$continuationCompositeImage,imageViewModel=$imageViewModel" +
                ",fallbackImageViewModel=$fallbackImageViewModel}"
    }
}
