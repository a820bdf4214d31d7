package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import java.util.Locale

/**
 * A model label as text: its text in its letter case, its colour and its TransitTextStyle. The
 * line height style is kept for the text's layout, which the stand-in does not measure.
 */
@Composable
fun LabelCompose(
    label: Label,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    lineHeightStyle: LineHeightStyle? = null,
) {
    Text(
        text = applyLetterCase(label.text, label.letterCase),
        modifier = modifier,
        color = label.textColor.asColor(enabled),
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = TransitTypography.textStyle(label.transitTextStyle),
    )
}

fun applyLetterCase(text: String, letterCase: LetterCase): String = when (letterCase) {
    LetterCase.Uppercased -> text.uppercase(Locale.getDefault())
    LetterCase.Lowercased -> text.lowercase(Locale.getDefault())
    LetterCase.Capitalized -> text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    LetterCase.Default -> text
}
