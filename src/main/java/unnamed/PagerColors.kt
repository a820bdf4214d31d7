package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours of a paged cell, each read through a function so that it follows the pager's scroll
 * position on every read.
 */
class PagerColors(
    val background: () -> Color,
    val foreground: () -> Color,
    val spinningRays: () -> Color,
)
