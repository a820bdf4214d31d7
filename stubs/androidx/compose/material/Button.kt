// Stand-in for androidx.compose.material's Button, ButtonDefaults and ButtonColors: the button keeps
// its click as a clickable modifier (with its padding) and composes its content in a row; nothing is drawn.
// The composer keeps the click under the texts of the button's content, so a test can tap it by its text.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The colors of a button: its background and content, enabled or not. */
class ButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
) {
    fun backgroundColor(enabled: Boolean): Color = if (enabled) backgroundColor else disabledBackgroundColor

    fun contentColor(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor
}

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = Dp(16f), vertical = Dp(8f))

    /** A disabled color left unset is the enabled one. */
    fun buttonColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledBackgroundColor: Color = backgroundColor,
        disabledContentColor: Color = contentColor,
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /** The elevation at rest and while pressed. */
    fun elevation(defaultElevation: Dp = Dp(2f), pressedElevation: Dp = Dp(8f)): ButtonElevation = object : ButtonElevation {
        @Composable
        override fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> =
            mutableStateOf(defaultElevation)
    }
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = RoundedCornerShape(4),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = androidx.compose.runtime.currentComposer as? androidx.compose.runtime.ComposerImpl
    val first = composer?.texts?.size ?: 0
    Row(modifier.clickable(interactionSource, null, enabled, onClick = onClick).padding(contentPadding)) { content() }
    if (composer != null && enabled) composer.addClick(composer.texts.subList(first, composer.texts.size).joinToString(" "), onClick)
}
