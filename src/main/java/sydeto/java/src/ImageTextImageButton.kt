/*
 * Adds two optional side images and their spacing to a TextButton, and extends the inherited
 * equality and hash to cover them.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/** A text button with an optional image on each side of its text. */
class ImageTextImageButton(
    buttonType: ButtonType,
    tapAction: UserAction?,
    longPressAction: UserAction?,
    borderColor: Colors?,
    borderWidth: Float,
    background: Background?,
    accessibility: Accessibility?,
    title: Label,
    subtitle: Label?,
    val leftImage: ImageViewModel?,
    val rightImage: ImageViewModel?,
    val itemSpacing: Float,
) : TextButton(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility, title, subtitle) {

    override fun equals(other: Any?): Boolean {
        // The cast below is reached only after super.equals returns true, so it needs super.equals
        // to have rejected objects of other types.
        if (!super.equals(other)) return false
        other as ImageTextImageButton
        return leftImage == other.leftImage && rightImage == other.rightImage && itemSpacing == other.itemSpacing
    }

    override fun hashCode(): Int {
        // Seeds from the parent hash, then folds in each extra field with multiplier 31, a null
        // image adding 0.
        var result = super.hashCode()
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        result = 31 * result + itemSpacing.hashCode()
        return result
    }
}
