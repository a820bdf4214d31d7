/*
 * Holds one leg section that carries a service name and an optional alert image on top of the nine
 * drawing values passed to TimebarLegSection, and gives it value equality over all eleven
 * properties. The hand-written equals, hashCode and toString visit the properties in the same
 * order. As a result, two equal sections also hash alike, provided each property's own equals and
 * hashCode agree.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName

data class TimebarLegSectionService(
        override val color: Colors,
        override val width: Float,
        override val height: Float,
        override val style: TimebarLegStyle,
        override val type: TimebarLegSectionType,
        override val index: Int,
        override val backgroundEffect: BackgroundEffect,
        override val shadowColor: Colors?,
        override val continuationCompositeImage: CompositeImage?,
        val serviceName: ServiceName,
        val alertImage: ImageViewModel?
) : TimebarLegSection(color, width, height, style, type, index, backgroundEffect, shadowColor, continuationCompositeImage) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means a TimebarLegSectionSimple, or any
        // other class, never equals this one, even when every shared property matches; a null
        // argument also fails here.
        if (javaClass != other?.javaClass) return false
        other as TimebarLegSectionService
        return color == other.color &&
                width == other.width &&
                height == other.height &&
                style == other.style &&
                type == other.type &&
                index == other.index &&
                backgroundEffect == other.backgroundEffect &&
                shadowColor == other.shadowColor &&
                continuationCompositeImage == other.continuationCompositeImage &&
                serviceName == other.serviceName &&
                alertImage == other.alertImage
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, so
        // property order changes the result; starting from 17, the first step gives 527 plus
        // color's hash, and Int overflow simply wraps around.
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
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + (alertImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimebarLegSectionService {color=$color,width=$width,height=$height,style=$style" +
                ",type=$type,index=$index,backgroundEffect=$backgroundEffect,shadowColor=$shadowColor" +
                ",continuationCompositeImage=$continuationCompositeImage,serviceName=$serviceName" +
                ",alertImage=$alertImage}"
    }
}
