package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * The lowered form of a smart string shown as text that compiled callers use: the text in its
 * modifier and style. The remaining arguments are the defaults the callers pass (their bits are set
 * in defaults) and the composer's flags.
 */
object SmartTextViews {
    @JvmStatic
    fun smartText(
        text: SmartString,
        modifier: Modifier?,
        style: TextStyle?,
        darkMode: Boolean,
        onTextLayout: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        SmartStringText(text, modifier ?: Modifier, style ?: TextStyle.Default)
    }
}
