/*
 * Turns a model Label into one Compose Text: the text is recased by its letter case, then drawn in
 * the label's colour for the theme and its TextStyleDefaults style; Java sees this file's class as
 * LabelText.
 */
@file:JvmName("LabelText")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale
import sydeto.java.src.Label
import sydeto.java.src.LetterCase

/** A plain label as text: in its letter case, its text style and its colour for the theme. */
@Composable
fun LabelText(
    label: Label,
    darkMode: Boolean,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    val cased = when (label.letterCase) {
        LetterCase.Uppercased -> label.text.uppercase(Locale.getDefault())
        LetterCase.Lowercased -> label.text.lowercase(Locale.getDefault())
        // Capitalized titlecases only the first character, so "hello world" becomes "Hello world"
        // and the rest is left as it is.
        LetterCase.Capitalized -> label.text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        LetterCase.Default -> label.text
    }
    Text(
        text = cased,
        modifier = modifier,
        color = label.textColor.asColor(darkMode),
        textAlign = textAlign,
        style = TextStyleDefaults.styleFor(label.transitTextStyle),
    )
}
