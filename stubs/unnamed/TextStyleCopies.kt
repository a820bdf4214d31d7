// Stand-in for TextStyle.copy with its default mask as lowered code calls it under the obfuscated
// holder z5b (a): each set bit of defaults keeps the style's own value; the stand-in TextStyle keeps
// color, font size, weight, style, family, letter spacing, decoration, alignment and line height.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object z5b {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long,
        textIndent: Any?, lineHeightStyle: Any?, defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else fontSize,
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight as FontWeight?,
        fontStyle = if (defaults and 8 != 0) style.fontStyle else fontStyle as FontStyle?,
        fontFamily = if (defaults and 16 != 0) style.fontFamily else fontFamily as FontFamily?,
        letterSpacing = if (defaults and 32 != 0) style.letterSpacing else letterSpacing,
        textDecoration = if (defaults and 64 != 0) style.textDecoration else textDecoration as TextDecoration?,
        textAlign = if (defaults and 256 != 0) style.textAlign else TextAlign(textAlign),
        lineHeight = if (defaults and 512 != 0) style.lineHeight else lineHeight,
    )
}
