// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated D_2): the values the built files set
// and read; nothing is drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** TextUnit values of 0 are unspecified. */
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = 0L,
    val fontWeight: FontWeight? = null,
    @get:JvmName("getFontStyle") val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = 0L,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = 0L,
) {
    /**
     * The lowered constructor with its defaults mask, as re-homed Java calls it: a set bit 0 leaves
     * the color unspecified. The family it passes is the re-homed code's own type, not a FontFamily,
     * and is kept only when it is one.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, lineHeight: Long,
        textAlign: Int, textDirection: Int, baselineShift: Long, textIndent: Any?, lineHeightStyle: Any?, mask: Int,
    ) : this(
        if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontSize, fontWeight, null,
        fontFamily as? FontFamily, letterSpacing, null, TextAlign.Unspecified, lineHeight,
    )

    /** The span part of this style: its color, font size, weight, style and decoration. */
    @JvmField
    val spanStyle: SpanStyle = SpanStyle(color, fontSize, fontWeight, fontStyle, textDecoration)

    /** merge, by its minified name. */
    fun e(other: TextStyle?): TextStyle = merge(other)

    /** The other style's specified values take the place of this one's. */
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color != Color.Unspecified) other.color else color,
        if (other.fontSize != 0L) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight,
        other.fontStyle ?: fontStyle,
        other.fontFamily ?: fontFamily,
        if (other.letterSpacing != 0L) other.letterSpacing else letterSpacing,
        other.textDecoration ?: textDecoration,
        if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
        if (other.lineHeight != 0L) other.lineHeight else lineHeight,
    )

    companion object {
        val Default = TextStyle()

        /** copy with its defaults mask, as lowered Java calls it on the class (the same as z5b.a). */
        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?,
            letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long,
            textIndent: Any?, lineHeightStyle: Any?, defaults: Int,
        ): TextStyle = unnamed.z5b.a(
            style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign,
            lineHeight, textIndent, lineHeightStyle, defaults,
        )
    }
}

/** The obfuscated copy with defaults: a mask bit set keeps the style's own value. */
object D_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
        letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, textAlign: Int, lineHeight: Long,
        textDecoration: Any?, shadow: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
    )
}

class TextLayoutResult {
    /** Nothing is laid out, so every position maps to the first character. */
    fun getOffsetForPosition(position: androidx.compose.ui.geometry.Offset): Int = 0
}
