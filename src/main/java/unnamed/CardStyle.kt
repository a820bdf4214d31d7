package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Shape

/**
 * A card's look: its shape, its content and container colours (packed), its elevation, its border
 * and the colour of the scrim behind it (null for none).
 */
class CardStyle(
    @JvmField val shape: Shape,
    @JvmField val contentColor: Long,
    @JvmField val containerColor: Long,
    @JvmField val elevation: Float,
    @JvmField val border: BorderStroke?,
    @JvmField val scrimColor: ColorConstants?,
)
