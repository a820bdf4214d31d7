package com.calvalio.droid.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import sydeto.java.src.Label
import unnamed.asColor

/** A label shown as a badge, as the lowered screens call it. */
object Badges {
    /** The label's text in its colour and the badge's text style; a null modifier is the plain Modifier. */
    @JvmStatic
    fun Badge(
        label: Label,
        modifier: Modifier?,
        style: TextStyle,
        isDark: Boolean,
        icon: Any?,
        maxLines: Int,
        softWrap: Boolean,
        minLines: Int,
        overflow: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        Text(label.text, modifier ?: Modifier, color = label.textColor.asColor(isDark), fontSize = style.fontSize)
    }
}
