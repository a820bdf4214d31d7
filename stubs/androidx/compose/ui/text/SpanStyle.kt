// Stand-in for androidx.compose.ui.text's SpanStyle and Placeholder: the values a span or an
// inline placeholder carries; nothing is drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Keeps only five of Compose's SpanStyle values; the real class also carries font family, letter
 * spacing, background, shadow and more.
 */
data class SpanStyle(
    val color: Color = Color.Unspecified,
    @JvmField val fontSize: TextUnit = 0L,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val textDecoration: TextDecoration? = null,
)

@JvmInline
value class PlaceholderVerticalAlign(val value: Int) {
    companion object {
        val AboveBaseline = PlaceholderVerticalAlign(1)
        val Top = PlaceholderVerticalAlign(2)
        val Bottom = PlaceholderVerticalAlign(3)
        val Center = PlaceholderVerticalAlign(4)
        val TextTop = PlaceholderVerticalAlign(5)
        val TextBottom = PlaceholderVerticalAlign(6)
        val TextCenter = PlaceholderVerticalAlign(7)
    }
}

data class Placeholder(val width: TextUnit, val height: TextUnit, val placeholderVerticalAlign: PlaceholderVerticalAlign)
