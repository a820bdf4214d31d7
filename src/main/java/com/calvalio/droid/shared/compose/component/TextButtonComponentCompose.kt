package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.LabelButtonComponent
import sydeto.java.src.SmartStringButtonComponent
import sydeto.java.src.TextAlignment
import sydeto.java.src.TextButtonComponent
import unnamed.LabelText
import unnamed.TransitTypography

/** The text alignment of a text button's component style. */
private fun TextButtonComponent.textAlign(): TextAlign = when (textStyle.alignment) {
    TextAlignment.Left -> TextAlign.Left
    TextAlignment.Right -> TextAlign.Right
    TextAlignment.Center -> TextAlign.Center
}

/**
 * The inside of a label button: the label in its own letter case, style and colour for the theme,
 * aligned as the component's text style says. The defaults bit of modifier (4) leaves it at Modifier.
 */
fun LabelButtonComponentCompose(
    component: LabelButtonComponent,
    isDarkMode: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup(1311440829)
    val contentModifier = if (defaults and 0b100 != 0 || modifier == null) Modifier else modifier
    LabelText(component.label, isDarkMode, contentModifier, component.textAlign())
    impl.endRestartGroup()?.updateScope(
        LabelButtonComponentComposeLambda(component, isDarkMode, contentModifier, changed, defaults)
    )
}

/**
 * The inside of a smart-string button: its smart string as plain text in the component's text
 * style. The defaults bit of modifier (2) leaves it at Modifier.
 */
fun SmartStringButtonComponentCompose(
    component: SmartStringButtonComponent,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup(-1488370613)
    val contentModifier = if (defaults and 0b10 != 0 || modifier == null) Modifier else modifier
    SmartStringText(
        component.smartString,
        contentModifier,
        TransitTypography.textStyle(component.textStyle.transitTextStyle).copy(textAlign = component.textAlign()),
    )
    impl.endRestartGroup()?.updateScope(
        SmartStringButtonComponentComposeLambda(component, contentModifier, changed, defaults)
    )
}
