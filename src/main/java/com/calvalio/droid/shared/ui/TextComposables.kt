package com.calvalio.droid.shared.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import unnamed.applyLetterCase
import unnamed.asColor

/**
 * A model label in a style the caller gives (the GO summary card's arrival time): the label's text
 * in the letter case given, in the label's colour for the theme, with the caller's overflow and
 * line limits; showLinkText's parameters for a Label.
 */
object TextComposables {
    @JvmStatic
    @Composable
    fun FormattedText(
        label: Label,
        modifier: Modifier = Modifier,
        style: TextStyle,
        isDarkMode: Boolean = isSystemInDarkTheme(),
        textCase: LetterCase = label.letterCase,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
    ) {
        Text(
            text = applyLetterCase(label.text, textCase),
            modifier = modifier,
            color = label.textColor.asColor(isDarkMode),
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            style = style,
        )
    }

    /**
     * The lowered form the compiled card calls: an argument whose bit is set in defaults takes its
     * default (bit 1 the modifier, 3 the theme, 4 the letter case, 5 to 8 overflow, soft wrap and
     * the line limits).
     */
    @JvmStatic
    @Composable
    fun FormattedText(
        label: Label,
        modifier: Modifier?,
        style: TextStyle,
        isDarkMode: Boolean,
        textCase: LetterCase?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        FormattedText(
            label,
            if (defaults and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
            style,
            if (defaults and (1 shl 3) != 0) isSystemInDarkTheme() else isDarkMode,
            if (defaults and (1 shl 4) != 0) label.letterCase else textCase ?: label.letterCase,
            if (defaults and (1 shl 5) != 0) TextOverflow.Clip else TextOverflow(overflow),
            defaults and (1 shl 6) != 0 || softWrap,
            if (defaults and (1 shl 7) != 0) Int.MAX_VALUE else maxLines,
            if (defaults and (1 shl 8) != 0) 1 else minLines,
        )
    }
}
