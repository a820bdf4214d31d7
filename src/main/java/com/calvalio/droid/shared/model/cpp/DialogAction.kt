/*
 * Describes one dialog button: its title, style, colour and optional action. The style integer
 * indexes Style. The secondary constructor copies the title text, text colour and tap action out
 * of a TextButton and keeps the button itself.
 */
package com.calvalio.droid.shared.model.cpp

class DialogAction(
    val title: String,
    style: Int,
    val color: Colors,
    val action: UserAction?,
) {
    enum class Style {
        DEFAULT, CANCEL;
    }

    /**
     * 0 gives DEFAULT and 1 gives CANCEL. Any other value throws during construction.
     */
    val style: Style = Style.values()[style]

    /** The button this action shows. */
    lateinit var button: sydeto.java.src.TextButton

    /** An action made from its button: the button's title, colour and action. */
    constructor(button: sydeto.java.src.TextButton, style: Int) :
        this(button.title.text, style, button.title.textColor, button.tapAction) {
        // Only this constructor sets button. Reading it on an instance built by the primary
        // constructor throws UninitializedPropertyAccessException.
        this.button = button
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (DialogAction::class.java != other?.javaClass) return false

        other as DialogAction

        // Equality uses title, color, action and style only, so two actions built from different
        // buttons with the same fields are equal.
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
