package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import java.util.Locale
import sydeto.java.src.Label
import sydeto.java.src.LetterCase

/**
 * The lowered form of a label as text that compiled callers use: the label in its letter case, its
 * colour for the theme and its text style (or style, when given). An argument whose bit is set in
 * defaults takes its default; textAlign and overflow take the Compose values (0 leaves the
 * alignment unset).
 */
object LabelViews {
    @JvmStatic
    fun labelText(
        label: Label,
        darkMode: Boolean,
        modifier: Modifier?,
        textAlign: Int,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val cased = when (label.letterCase) {
            LetterCase.Uppercased -> label.text.uppercase(Locale.getDefault())
            LetterCase.Lowercased -> label.text.lowercase(Locale.getDefault())
            LetterCase.Capitalized -> label.text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            LetterCase.Default -> label.text
        }
        val align = if (defaults and (1 shl 3) == 0) textAlign else 0
        Text(
            text = cased,
            modifier = (if (defaults and (1 shl 2) == 0) modifier else null) ?: Modifier,
            color = label.textColor.asColor(darkMode),
            textAlign = if (align == 0) null else TextAlign(align),
            overflow = TextOverflow(if (defaults and (1 shl 4) == 0) overflow else 1),
            softWrap = if (defaults and (1 shl 5) == 0) softWrap else true,
            maxLines = if (defaults and (1 shl 6) == 0) maxLines else Int.MAX_VALUE,
            onTextLayout = if (defaults and (1 shl 7) == 0) onTextLayout else null,
            style = (if (defaults and (1 shl 8) == 0) style else null) ?: TextStyleDefaults.styleFor(label.transitTextStyle),
        )
    }
}
