package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sydeto.java.src.ShadowElevation

/** A button's shadow elevation in each interaction state. */
class ButtonElevation(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
    val disabledElevation: Dp,
)

/**
 * The elevation of a button whose background sets a shadow: that depth in every state, as
 * Elevation_N is N dp (Elevation_12 gives 12dp).
 */
@Composable
fun rememberButtonElevation(shadowElevation: ShadowElevation): ButtonElevation = remember(shadowElevation) {
    val depth = (shadowElevation.ordinal * 4).dp
    ButtonElevation(depth, depth, depth, depth, depth)
}
