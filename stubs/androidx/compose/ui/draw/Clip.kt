// Stand-in for androidx.compose.ui.draw's clip, rotate, alpha and shadow modifiers: they keep
// their values; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Each modifier here only records its name and argument in an element and draws nothing, whereas
 * Compose applies these through a graphics layer that clips, rotates, fades, scales or shadows the
 * content.
 */
class DrawValueModifier(val name: String, val value: Any?) : unnamed.Modifier3.Element

fun Modifier.clip(shape: Shape): Modifier = then(DrawValueModifier("clip", shape))

fun Modifier.rotate(degrees: Float): Modifier = then(DrawValueModifier("rotate", degrees))

fun Modifier.alpha(alpha: Float): Modifier = then(DrawValueModifier("alpha", alpha))

fun Modifier.scale(scale: Float): Modifier = then(DrawValueModifier("scale", scale))

fun Modifier.shadow(
    elevation: Dp,
    shape: Shape,
    clip: Boolean = elevation > Dp(0f),
    ambientColor: Color = Color.Black,
    spotColor: Color = Color.Black,
): Modifier = then(DrawValueModifier("shadow", listOf(elevation, shape, clip, ambientColor, spotColor)))

fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = then(DrawValueModifier("scale", scaleX to scaleY))
