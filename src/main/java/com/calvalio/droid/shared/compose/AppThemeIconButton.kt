package com.calvalio.droid.shared.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

/**
 * A themed button surface: shape, fill (a packed Compose colour), optional border and shadow
 * elevation in dp, with the accessibility label as its content description and the hint as the
 * label of its click. A tap calls onClick; content is composed inside. Nothing is drawn by the
 * stand-in Compose, so the surface's look is kept in its modifiers.
 */
fun AppThemeIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    contentDescription: String?,
    selected: Boolean,
    hint: String?,
    role: Role,
    mergeDescendants: Boolean,
    shape: Shape,
    color: Long,
    contentColor: Long,
    border: BorderStroke?,
    shadowElevation: Float,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup(-1840238407)
    var surface = modifier.semantics(mergeDescendants) {
        if (contentDescription != null) this.contentDescription = contentDescription
    }
    if (shadowElevation > 0f) surface = surface.shadow(Dp(shadowElevation), shape)
    if (border != null) surface = surface.border(border.width, border.color, shape)
    surface = surface.background(Color(color.toULong()), shape)
        .clickable(interactionSource, indication, true, hint, role, onClick)
    Box(surface) { content(impl, 0) }
    impl.endRestartGroup()?.updateScope { c: Composer, _: Int ->
        AppThemeIconButton(
            onClick, modifier, contentDescription, selected, hint, role, mergeDescendants, shape, color, contentColor,
            border, shadowElevation, interactionSource, indication, content, c, changed or 1, changed1, defaults,
        )
    }
}
