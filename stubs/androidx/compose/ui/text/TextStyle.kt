// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated D_2): only the values the built files set.
package androidx.compose.ui.text

data class TextStyle(val color: Long = 0L, val fontSize: Long = 0L) {
    companion object {
        val Default = TextStyle()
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
        color = if (mask and 1 != 0) style.color else color,
        fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
    )
}

class TextLayoutResult
