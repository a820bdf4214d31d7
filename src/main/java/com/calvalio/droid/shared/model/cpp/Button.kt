/*
 * Base button with an optional tap action, an accessibility label and an optional background
 * colour, compared by value.
 */
package com.calvalio.droid.shared.model.cpp

open class Button(
    val tapAction: UserAction?,
    val accessibilityLabel: String,
    val backgroundColor: Colors?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a Button never equals a subclass instance, which keeps
        // equals symmetric with the subclass overrides.
        if (javaClass != other?.javaClass) return false

        other as Button

        if (tapAction != other.tapAction) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, which matches equals treating two nulls as equal.
        var result = tapAction?.hashCode() ?: 0
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }
}
