/*
 * Holds the values of one image card: the shared card fields passed up to ETACard plus four
 * image-specific fields. Equality, hashing and text output are written out by hand, and all three
 * walk the same twelve fields in the same order, so a field added to the constructor has to be
 * added to each of them.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * An ETA card that shows an image with labels.
 */
data class ETACardImage
/**
 * Constructor.
 */
(override val identifier: Long,
        override val type: ETACardType,
        override val width: Int,
        override val isSelected: Boolean,
        override val backgroundColor: Colors,
        override val shadowColor: Colors,
        override val tapAction: UserAction?,
        override val accessibility: Accessibility?,
        val image: ImageViewModel,
        val topLabel: Label?,
        val centerLabel: Label,
        val bottomString: SmartString
) : ETACard(identifier, type, width, isSelected, backgroundColor, shadowColor, tapAction, accessibility) {

    // Because these are declared in the class body, Kotlin does not generate its own equals,
    // hashCode or toString for this data class, so only the comparisons below decide equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means null or an instance of any other
        // class is never equal, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as ETACardImage

        if (identifier != other.identifier) return false
        if (type != other.type) return false
        if (width != other.width) return false
        if (isSelected != other.isSelected) return false
        if (backgroundColor != other.backgroundColor) return false
        if (shadowColor != other.shadowColor) return false
        if (tapAction != other.tapAction) return false
        if (accessibility != other.accessibility) return false
        if (image != other.image) return false
        if (topLabel != other.topLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (bottomString != other.bottomString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // Each step is 31 * result + field hash, wrapping on Int overflow; with identifier 5L the
        // Long hash is 5, so this first step gives 31 * 17 + 5 = 532.
        result = 31 * result + identifier.hashCode()
        result = 31 * result + type.hashCode()
        // Width is an Int and goes in as its own value.
        result = 31 * result + width
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        // For a null tapAction, Kotlin's nullable hashCode gives 0, so an absent field still takes
        // a step and keeps later fields in position.
        result = 31 * result + tapAction.hashCode()
        result = 31 * result + accessibility.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + topLabel.hashCode()
        result = 31 * result + centerLabel.hashCode()
        result = 31 * result + bottomString.hashCode()
        return result
    }

    override fun toString(): String {
        return "ETACardImage {identifier=$identifier,type=$type,width=$width,isSelected=$isSelected,backgroundColor=$backgroundColor,shadowColor=$shadowColor,tapAction=$tapAction,accessibility=$accessibility,image=$image,topLabel=$topLabel,centerLabel=$centerLabel,bottomString=$bottomString}"
    }
}
