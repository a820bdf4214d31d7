/*
 * Rich-text button with optional images on both sides and an item spacing value, built on
 * RichTextButton. It passes the seven shared button properties plus title and subtitle to that
 * constructor. As a data class it still gets generated copy and component functions over its
 * twelve constructor properties. Its equals, hashCode and toString are replaced by the explicit
 * versions below, which all walk those twelve properties in constructor order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class ImageRichTextImageButton(
    override val buttonType: ButtonType,
    override val tapAction: UserAction?,
    override val longPressAction: UserAction?,
    override val borderColor: Colors?,
    override val borderWidth: Float,
    override val background: Background?,
    override val accessibility: Accessibility?,
    override val title: SmartLabel,
    override val subtitle: SmartLabel?,
    val leftImage: ImageViewModel?,
    val rightImage: ImageViewModel?,
    val itemSpacing: Float
) : RichTextButton(
    buttonType,
    tapAction,
    longPressAction,
    borderColor,
    borderWidth,
    background,
    accessibility,
    title,
    subtitle,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required, so a RichTextButton or another Button type
        // with identical shared fields is never equal to this one. After that, properties are
        // compared in turn and the first mismatch returns false.
        if (other == null || javaClass != other.javaClass) return false

        other as ImageRichTextImageButton

        if (buttonType != other.buttonType) return false
        if (tapAction != other.tapAction) return false
        if (longPressAction != other.longPressAction) return false
        if (borderColor != other.borderColor) return false
        if (borderWidth != other.borderWidth) return false
        if (background != other.background) return false
        if (accessibility != other.accessibility) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (leftImage != other.leftImage) return false
        if (rightImage != other.rightImage) return false
        if (itemSpacing != other.itemSpacing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 527 + buttonType.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (longPressAction?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        // Position matters because each earlier result is multiplied by 31. With image hash h and
        // running value r before leftImage, leftImage=h with rightImage=null gives 961r+31h, and
        // the swap gives 961r+h. itemSpacing is then mixed in the same way for both, so mirrored
        // buttons usually hash differently.
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        result = 31 * result + itemSpacing.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists the twelve properties comma-separated inside braces after the class name, each
        // through its own toString, so null values print as null.
        return "ImageRichTextImageButton {" +
                "buttonType=" + buttonType + "," +
                "tapAction=" + tapAction + "," +
                "longPressAction=" + longPressAction + "," +
                "borderColor=" + borderColor + "," +
                "borderWidth=" + borderWidth + "," +
                "background=" + background + "," +
                "accessibility=" + accessibility + "," +
                "title=" + title + "," +
                "subtitle=" + subtitle + "," +
                "leftImage=" + leftImage + "," +
                "rightImage=" + rightImage + "," +
                "itemSpacing=" + itemSpacing +
                "}"
    }
}
