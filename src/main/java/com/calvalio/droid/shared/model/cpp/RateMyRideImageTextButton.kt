/*
 * Button showing an image beside text, with tap action, accessibility label and background passed
 * to Button; equality adds image, text and foreground color to the parent's comparison.
 */
package com.calvalio.droid.shared.model.cpp

class RateMyRideImageTextButton(
    val image: ImageViewModel,
    val text: String,
    backgroundColor: Colors?,
    val foregroundColor: Colors,
    tapAction: UserAction?,
    accessibilityLabel: String
) : Button(tapAction, accessibilityLabel, backgroundColor) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (this::class.java != o?.javaClass) return false
        // Fields held by Button count only as far as Button's own equals compares them.
        if (!super.equals(o)) return false

        val that = o as RateMyRideImageTextButton
        if (image != that.image) return false
        if (text != that.text) return false
        if (foregroundColor != that.foregroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same three fields into the parent's hash, keeping it consistent with equals.
        var result = super.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        return result
    }
}
