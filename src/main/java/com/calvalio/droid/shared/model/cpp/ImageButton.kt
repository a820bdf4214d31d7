/*
 * Button that adds an image view model and passes its background colour, tap action and label up
 * to Button.
 */
package com.calvalio.droid.shared.model.cpp

class ImageButton(
    val image: ImageViewModel,
    backgroundColor: Colors?,
    tapAction: UserAction?,
    accessibilityLabel: String,
) : Button(
    tapAction,
    accessibilityLabel,
    backgroundColor,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is matched first, then super.equals compares Button's fields, so every
        // shared field and the image must all match.
        if (ImageButton::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ImageButton

        if (image != other.image) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash extends Button's hash with the image and background, so objects that are equal
        // under equals hash the same.
        var result = super.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }
}
