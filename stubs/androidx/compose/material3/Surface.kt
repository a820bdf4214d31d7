// Stand-in for androidx.compose.material3's Surface and Slider: the surface composes its content
// in a Box; the slider composes its track and thumb; nothing is drawn and no drag is sent.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Box(modifier) { content() }
}

/** The slider's value, its range and the stops between its ends. */
class SliderState(val value: Float, val steps: Int, val valueRange: ClosedFloatingPointRange<Float>)

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    steps: Int = 0,
    thumb: @Composable (SliderState) -> Unit = {},
    track: @Composable (SliderState) -> Unit = {},
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    val state = SliderState(value, steps, valueRange)
    Box(modifier) {
        track(state)
        thumb(state)
    }
}
