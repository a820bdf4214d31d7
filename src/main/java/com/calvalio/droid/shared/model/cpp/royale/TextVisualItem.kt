/*
 * A text entry in a visual layout that adds text, colour, an accessibility label, a heading level
 * and an alignment to VisualItem's padding and anchor.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors

class TextVisualItem(
    paddingTop: Float = 0F,
    paddingBottom: Float = 0F,
    anchor: String?,
    _level: Int,
    _aligment: Int,
    val text: String,
    val color: Colors,
    val accessibilityLabel: String?
) : VisualItem(paddingTop, paddingBottom, anchor) {

    val level: Level = when {
        // -1 or an index past the last entry gives BODY; for example 3 gives H4 and 7 gives BODY,
        // while a negative other than -1 throws.
        _level != -1 && _level < Level.entries.size -> Level.entries[_level]
        else -> Level.BODY
    }
    val alignment: Alignment = when {
        // Same rule: -1 or any value of 3 and above gives LEFT.
        _aligment != -1 && _aligment < Alignment.entries.size -> Alignment.entries[_aligment]
        else -> Alignment.LEFT
    }

    enum class Level { H1, H2, H3, H4, H5, BODY, FOOTNOTE }
    enum class Alignment { LEFT, CENTER, RIGHT }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as TextVisualItem

        // Beyond VisualItem's part, only text and colour count; level, alignment and the
        // accessibility label are ignored here and in hashCode.
        if (text != other.text) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
