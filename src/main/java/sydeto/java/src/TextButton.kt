/*
 * Gives a titled button value equality over all nine constructor fields, including those passed up
 * to Button, so two buttons built from the same data compare equal and hash alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** A button showing a title label and an optional subtitle label. */
open class TextButton(
    override val buttonType: ButtonType,
    override val tapAction: UserAction?,
    override val longPressAction: UserAction?,
    override val borderColor: Colors?,
    override val borderWidth: Float,
    override val background: Background?,
    override val accessibility: Accessibility?,
    open val title: Label,
    open val subtitle: Label?,
) : Button(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using an is-check, so a TextButton never equals an
        // instance of a subclass, and the comparison gives the same answer whichever side it is
        // called on.
        if (other == null || javaClass != other.javaClass) return false
        other as TextButton
        return buttonType == other.buttonType && tapAction == other.tapAction &&
            longPressAction == other.longPressAction && borderColor == other.borderColor &&
            borderWidth == other.borderWidth && background == other.background &&
            accessibility == other.accessibility && title == other.title && subtitle == other.subtitle
    }

    /**
     * Folds in the same nine fields that equals compares, in the same order, multiplying by 31 at
     * each step; a null optional field counts as 0, so buttons that are equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = buttonType.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (longPressAction?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }
}
