package com.calvalio.droid.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.smartStringToPlainText

/**
 * A smart string as text in the given style and alignment, on at most maxLines lines.
 */
@Composable
fun StyledText(
    text: SmartString,
    modifier: Modifier,
    style: TextStyle,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    val plain = smartStringToPlainText(text, false, false, LocalContext.current) ?: ""
    Text(text = plain, modifier = modifier, style = style, textAlign = textAlign, maxLines = maxLines)
}
