/*
 * Immutable value for an emoji or image icon drawn on a Background of a given size, with an emoji
 * font size; hashCode and toString are hand-written, while equals stays the data-class default
 * over all five properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class IconWithBackground(
    val emoji: String?,
    val emojiFontSize: Int,
    val icon: ImageViewModel?,
    val background: Background,
    val backgroundSize: Int
) {
    override fun hashCode(): Int {
        // A null emoji or icon adds 0, so that step only multiplies the running result by 31.
        var result = 527 + (emoji?.hashCode() ?: 0)
        result = 31 * result + emojiFontSize
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + backgroundSize
        return result
    }

    override fun toString(): String {
        return "IconWithBackground {" +
                "emoji=" + emoji + "," +
                "emojiFontSize=" + emojiFontSize + "," +
                "icon=" + icon + "," +
                "background=" + background + "," +
                "backgroundSize=" + backgroundSize +
                "}"
    }
}
