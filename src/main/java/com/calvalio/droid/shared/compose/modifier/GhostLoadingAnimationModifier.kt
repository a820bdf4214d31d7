package com.calvalio.droid.shared.compose.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

import kotlin.math.roundToInt

/**
 * Draws a shimmering ghost loading effect: the shape filled with a faint base color and a
 * gradient sweeping horizontally across it in an endless loop.
 *
 * @param size Size of the shape to draw
 * @param shape Shape whose outline is filled
 * @param isDarkMode Selects the base color used for dark mode instead of the light one
 */
fun Modifier.ghostLoadingAnimation(
    size: DpSize,
    shape: Shape,
    isDarkMode: Boolean
): Modifier = composed {
    // Dp width taken as a plain rounded number; it sets the gradient span and the animation's
    // travel.
    val gradientDistance = size.width.value.roundToInt()
    val travelDistance = (gradientDistance * 0.92).roundToInt()

    val baseColor = if (isDarkMode) Color(0xFFBABABF) else Color(0xFF91A5B0)

    // Alphas rise to 0.3 at the centre and fall back symmetrically, forming a soft highlight band.
    val colors = listOf(
        baseColor.copy(alpha = 0.1f),
        baseColor.copy(alpha = 0.14f),
        baseColor.copy(alpha = 0.2f),
        baseColor.copy(alpha = 0.26f),
        baseColor.copy(alpha = 0.3f),
        baseColor.copy(alpha = 0.26f),
        baseColor.copy(alpha = 0.2f),
        baseColor.copy(alpha = 0.14f),
        baseColor.copy(alpha = 0.1f)
    )

    val transition = rememberInfiniteTransition(label = "")
    // Moves the gradient's end from 0 to twice the width, so the band starts left of the shape and
    // ends one width past it. Integer division: width 100 gives 100 / 92 = 1, so 1000 ms.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = gradientDistance * 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = gradientDistance / travelDistance * 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "Ghost loading animation"
    )

    drawBehind {
        val outline = shape.createOutline(size.toSize(), layoutDirection, Density(density, fontScale))
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(translateAnimation.value - gradientDistance, 0f),
            end = Offset(translateAnimation.value, 0f)
        )
        // The faintest color fills the whole shape first, then the moving gradient is drawn over
        // it.
        drawOutline(outline, color = colors[0])
        drawOutline(outline, brush)
    }
}
