// Stand-in for androidx.compose.material's clickable Surface and ButtonElevation: the surface keeps
// its click as a clickable modifier and composes its content; nothing is drawn.
package androidx.compose.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

interface ButtonElevation {
    @Composable
    fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp>
}

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    elevation: Dp = Dp(0f),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Box(modifier.clickable(interactionSource, null, enabled, onClick = onClick)) { content() }
}
