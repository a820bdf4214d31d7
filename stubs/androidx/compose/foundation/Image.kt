// Stand-in for androidx.compose.foundation's Image: an element made with the modifier, tapped by its
// content description (the painter is not drawn by this stand-in).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    unnamed.ComposerImpl.image(null, modifier, contentDescription)
}
