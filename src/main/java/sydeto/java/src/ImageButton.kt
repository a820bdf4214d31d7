/*
 * Button variant that carries one ImageViewModel on top of the seven shared button properties,
 * which it overrides and also passes unchanged to the Button constructor. The class is open, and
 * its equals, hashCode and toString cover all eight properties. A subclass that adds fields
 * therefore inherits comparison, hashing and printing that ignore those fields unless it overrides
 * these methods again.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

open class ImageButton(
    override val buttonType: ButtonType,
    override val tapAction: UserAction?,
    override val longPressAction: UserAction?,
    override val borderColor: Colors?,
    override val borderWidth: Float,
    override val background: Background?,
    override val accessibility: Accessibility?,
    open val image: ImageViewModel
) : Button(
    buttonType,
    tapAction,
    longPressAction,
    borderColor,
    borderWidth,
    background,
    accessibility
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check demands the exact same runtime class, so an instance of a subclass
        // never equals a plain ImageButton even when all eight properties match.
        if (other == null || javaClass != other.javaClass) return false

        other as ImageButton

        if (buttonType != other.buttonType) return false
        if (tapAction != other.tapAction) return false
        if (longPressAction != other.longPressAction) return false
        if (borderColor != other.borderColor) return false
        if (borderWidth != other.borderWidth) return false
        if (background != other.background) return false
        if (accessibility != other.accessibility) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // Covers the same eight properties as equals, so equal buttons hash alike. Each step
        // multiplies by 31 and a null property adds 0; for example, with tapAction null the second
        // step yields 31 * (527 + buttonType.hashCode()).
        var result = 527 + buttonType.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (longPressAction?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageButton {" +
                "buttonType=" + buttonType + "," +
                "tapAction=" + tapAction + "," +
                "longPressAction=" + longPressAction + "," +
                "borderColor=" + borderColor + "," +
                "borderWidth=" + borderWidth + "," +
                "background=" + background + "," +
                "accessibility=" + accessibility + "," +
                "image=" + image +
                "}"
    }
}
