/*
 * Captures every argument of one Label call, including the text style, overflow and line settings
 * and the onTextLayout callback, so the composer can run Label again with the same inputs on
 * recomposition. The stored changed flags get their lowest bit set and pass through o_2.X, while
 * defaultFlags passes through unchanged.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import sydeto.java.src.Label

/** Restart lambda that runs Label again on recomposition. */
internal class LabelComposeLambda(
    private val label: Label,
    private val style: TextStyle,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val overflow: Int,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val lineHeightStyle: LineHeightStyle,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        Label(label, style, isDarkMode, modifier, overflow, maxLines, softWrap, lineHeightStyle, onTextLayout, composer, o_2.X(changed or 1), defaultFlags)
    }
}
