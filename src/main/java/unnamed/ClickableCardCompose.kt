/*
 * Builds a tappable box from the caller's modifier and composes the given content inside it. The
 * shadow, the background, the click handling and the semantics are chained onto the modifier in
 * that order. Before that, the accessibility label is turned into plain text using the current
 * context.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.calvalio.droid.shared.util.smartStringToPlainText
import sydeto.java.src.Accessibility
import sydeto.java.src.ShadowElevation

/**
 * A card that runs onClick when tapped: its shadow, its background in its shape, and its
 * accessibility label as its description. The card is keyed on item, so a card for another item
 * starts afresh.
 */
@Composable
fun ClickableCardCompose(
    item: Any?,
    modifier: Modifier,
    onClick: () -> Unit,
    accessibility: Accessibility?,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Transparent,
    shadowElevation: ShadowElevation = ShadowElevation.Elevation_0,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // This is null when accessibility is null, and the semantics block below then leaves the
    // content description unset.
    val label = accessibility?.let { smartStringToPlainText(it.label, true, false, context) }
    key(item) {
        // The shadow and the background use the same shape. Clickable gets no indication, so a tap
        // shows no ripple, while presses still go to interactionSource.
        Box(
            modifier = modifier
                .elevationShadow(shadowElevation, shape)
                .background(backgroundColor, shape)
                .clickable(interactionSource, null, onClick = onClick)
                .semantics { if (label != null) contentDescription = label },
        ) {
            content()
        }
    }
}
