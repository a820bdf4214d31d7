package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.calvalio.droid.shared.util.smartStringToPlainText
import java.util.Locale
import sydeto.java.src.LetterCase
import sydeto.java.src.SmartLabel

/**
 * A smart label as text: its smart string in the label's letter case and in its colour for the
 * theme. textAlign and overflow take the Compose values (0 leaves the alignment unset).
 */
@Composable
fun SmartLabelText(
    label: SmartLabel,
    darkMode: Boolean,
    modifier: Modifier? = null,
    textAlign: Int = 0,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    val plain = smartStringToPlainText(label.text, false, false, LocalContext.current) ?: ""
    val cased = when (label.letterCase) {
        LetterCase.Uppercased -> plain.uppercase(Locale.getDefault())
        LetterCase.Lowercased -> plain.lowercase(Locale.getDefault())
        LetterCase.Capitalized -> plain.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        LetterCase.Default -> plain
    }
    Text(
        text = cased,
        modifier = modifier ?: Modifier,
        color = Color(label.textColor.get(darkMode)),
        textAlign = if (textAlign == 0) null else TextAlign(textAlign),
        overflow = TextOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * The lowered form of [SmartLabelText] that compiled callers use: an argument whose bit is set in
 * defaults takes its default.
 */
@Composable
fun SmartLabelText(
    label: SmartLabel,
    darkMode: Boolean,
    modifier: Modifier?,
    textAlign: Int,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    SmartLabelText(
        label,
        darkMode,
        modifier,
        if (defaults and (1 shl 3) == 0) textAlign else 0,
        if (defaults and (1 shl 4) == 0) overflow else 1,
        if (defaults and (1 shl 5) == 0) softWrap else true,
        if (defaults and (1 shl 6) == 0) maxLines else Int.MAX_VALUE,
        onTextLayout,
    )
}
