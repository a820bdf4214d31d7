/*
 * Describes a button with a title, optional subtitle, text color and a style chosen by index.
 * Equality and hashing add these values to the base button's own checks.
 */
package com.calvalio.droid.shared.model.cpp

class TextButton(
    val title: String,
    val subtitle: String?,
    backgroundColor: Colors?,
    val textColor: Colors,
    styleIndex: Int,
    tapAction: UserAction?,
    accessibilityLabel: String
) : Button(tapAction, accessibilityLabel, backgroundColor) {

    val style: ButtonStyle

    init {
        // An index of -1 falls back to Wide. Any other value must be a valid ButtonStyle position,
        // or construction throws.
        style = if (styleIndex != -1) ButtonStyle.entries[styleIndex] else ButtonStyle.Wide
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        if (!super.equals(obj)) return false

        val that = obj as TextButton
        // Returns false when either the title or the subtitle differs.
        if (if (title != that.title) true else subtitle != that.subtitle) return false
        return if (backgroundColor != that.backgroundColor) false else textColor == that.textColor && style == that.style
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

}
