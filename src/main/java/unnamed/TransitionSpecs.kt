/*
 * Holds three Dp tween specs and uses them to move an animatable to a target value. The spec is
 * chosen from the interaction that triggered the change: a matching interaction animates with its
 * spec, and anything else, including no interaction at all, snaps to the target.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.snapTo
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

object TransitionSpecs {
    @JvmField
    val linearSpec: TweenSpec<Dp>

    @JvmField
    val standardSpec: TweenSpec<Dp>

    @JvmField
    val fastSpec: TweenSpec<Dp>

    init {
        // Cubic Bézier easing shared by standardSpec and fastSpec.
        val eio = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
        linearSpec = TweenSpec(durationMillis = 120, easing = FastOutSlowInEasing)
        standardSpec = TweenSpec(durationMillis = 150, easing = eio)
        fastSpec = TweenSpec(durationMillis = 120, easing = eio)
    }

    @JvmStatic
    suspend fun androidx.compose.animation.core.a.animateFloat(
        targetValue: Float,
        stateInteraction: Interaction?,
        alphaInteraction: Interaction?
    ) {
        // alphaInteraction wins whenever it is non-null: press, drag start, hover enter and focus
        // give the 120 ms linearSpec, and any other interaction snaps, even if stateInteraction
        // would match.
        val spec = when {
            alphaInteraction != null -> {
                when (alphaInteraction) {
                    is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> {
                        linearSpec
                    }

                    else -> null
                }
            }

            // Checked only without an alphaInteraction: press, drag start and focus use the 150 ms
            // standardSpec, and hover enter uses the 120 ms fastSpec.
            stateInteraction != null -> {
                when (stateInteraction) {
                    is PressInteraction.Press, is DragInteraction.Start -> {
                        standardSpec
                    }

                    is HoverInteraction.Enter -> {
                        fastSpec
                    }

                    is FocusInteraction.Focus -> {
                        standardSpec
                    }

                    else -> null
                }
            }

            else -> null
        }
        // Without a matching spec the value jumps straight to the target.
        if (spec != null) {
            animateTo(Dp(targetValue), spec)
        } else {
            snapTo(Dp(targetValue))
        }
    }
}
