/*
 * Button with optional left and right images around a text, plus a foreground colour. The
 * background, tap action and label go to Button. The background colour must be non-null here,
 * although Button itself allows null.
 */
package com.calvalio.droid.shared.model.cpp

class ImageTextImageButton(
    val leftImage: ImageViewModel?,
    val text: String,
    val rightImage: ImageViewModel?,
    backgroundColor: Colors,
    val foregroundColor: Colors,
    tapAction: UserAction?,
    accessibilityLabel: String,
) : Button(
    tapAction,
    accessibilityLabel,
    backgroundColor,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is matched first, then Button's fields through super.equals, then the
        // fields this class adds.
        if (ImageTextImageButton::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ImageTextImageButton

        if (leftImage != other.leftImage) return false
        if (text != other.text) return false
        if (rightImage != other.rightImage) return false
        if (foregroundColor != other.foregroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Missing images hash as 0. The result builds on Button's hash, so objects that are equal
        // under equals get the same hash.
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        result = 31 * result + foregroundColor.hashCode()
        return result
    }
}
