package com.calvalio.droid.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.smartStringToPlainText
import sydeto.java.src.LetterCase

/**
 * A smart string as text in the given style, for the dark or light theme, in the given letter case;
 * without softWrap it stays on one line.
 */
@Composable
fun SmartStringText(
    text: SmartString,
    modifier: Modifier,
    style: TextStyle,
    darkMode: Boolean,
    letterCase: LetterCase = LetterCase.Default,
    softWrap: Boolean = true,
) {
    val plain = smartStringToPlainText(text, false, false, LocalContext.current) ?: ""
    Text(text = unnamed.applyLetterCase(plain, letterCase), modifier = modifier, style = style, softWrap = softWrap)
}
