/*
 * Converts a smart string to plain text, applies the chosen letter case in the default locale and
 * shows the result in a material3 Text.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.smartStringToPlainText
import java.util.Locale
import sydeto.java.src.LetterCase

/**
 * A smart string as text in the given style and letter case.
 */
@Composable
fun SmartStringText(
    text: SmartString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    letterCase: LetterCase = LetterCase.Default,
) {
    // A null conversion becomes an empty string, so the case mapping always gets text.
    val plain = smartStringToPlainText(text, false, false, LocalContext.current) ?: ""
    val cased = when (letterCase) {
        LetterCase.Uppercased -> plain.uppercase(Locale.getDefault())
        LetterCase.Lowercased -> plain.lowercase(Locale.getDefault())
        // Only the first character changes, so "bus stop" becomes "Bus stop".
        LetterCase.Capitalized -> plain.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        LetterCase.Default -> plain
    }
    Text(text = cased, modifier = modifier, style = style)
}
