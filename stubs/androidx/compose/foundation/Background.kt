// Stand-in for androidx.compose.foundation's background, border, clickable and combinedClickable
// modifiers and LocalIndication: they keep their values; a click is not dispatched by anything
// but a caller of the kept onClick.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

class BackgroundModifier(val color: Color?, val brush: Brush?, val shape: Shape) : unnamed.Modifier3.Element

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(BackgroundModifier(color, null, shape))

/**
 * The alpha is ignored here, unlike Compose, which draws the brush background with that alpha.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(BackgroundModifier(null, brush, shape))

class BorderModifier(val width: Dp, val color: Color, val shape: Shape) : unnamed.Modifier3.Element

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(BorderModifier(width, color, shape))

interface Indication

val LocalIndication = staticCompositionLocalOf<Indication?> { null }

/** A clickable element: performClick runs onClick when enabled. */
class ClickableModifier(
    val enabled: Boolean,
    val onClickLabel: String?,
    val onLongClick: (() -> Unit)?,
    val onClick: () -> Unit,
) : unnamed.Modifier3.Element {
    fun performClick() {
        if (enabled) onClick()
    }
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableModifier(enabled, onClickLabel, null, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableModifier(enabled, onClickLabel, null, onClick))

/**
 * onDoubleClick, onLongClickLabel, role, interactionSource and indication are dropped here, unlike
 * Compose's combinedClickable, which runs onDoubleClick on a double tap.
 */
fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableModifier(enabled, onClickLabel, onLongClick, onClick))
