/*
 * Text-only button with a title and optional subtitle, whose tap action, label and background are
 * passed to Button; equality adds title, subtitle, background and text color to the parent's
 * check.
 */
package com.calvalio.droid.shared.model.cpp

class RateMyRideTextButton(
    val title: String,
    val subtitle: String?,
    backgroundColor: Colors?,
    val textColor: Colors,
    tapAction: UserAction?,
    accessibilityLabel: String
) : Button(tapAction, accessibilityLabel, backgroundColor) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (this::class.java != o?.javaClass) return false
        if (!super.equals(o)) return false

        val that = o as RateMyRideTextButton
        if (title != that.title) return false
        if (subtitle != that.subtitle) return false
        // Background is compared here in addition to whatever Button's equals checks; null on both
        // sides counts as equal.
        if (backgroundColor != that.backgroundColor) return false
        if (textColor != that.textColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        // A null subtitle or background contributes 0, so buttons with nulls in the same places
        // hash alike.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        return result
    }
}
