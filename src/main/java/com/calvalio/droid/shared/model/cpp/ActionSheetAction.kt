/*
 * Describes one action sheet button, with its style given as an index into Style and compared by
 * value.
 */
package com.calvalio.droid.shared.model.cpp

class ActionSheetAction(
        val title: String,
        _style: Int,
        val color: Colors,
        val action: UserAction?
) {
    enum class Style {
        DEFAULT,
        CANCEL
    }

    /**
     * The index is an ordinal: 0 gives DEFAULT, 1 gives CANCEL, and any other value throws while
     * the object is built.
     */
    val style: Style = Style.values()[_style]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact class matches can be equal, so a subclass instance never equals a base one.
        if (other?.javaClass != javaClass) return false

        other as ActionSheetAction

        if (title != other.title) return false
        if (color != other.color) return false
        if (action != other.action) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        return result
    }

}
