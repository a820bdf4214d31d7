package tokens

import androidx.compose.ui.unit.dp

/** The design system's spacing tokens that Compose content reads, as the lowered copy of the AutoGO card (unnamed.ComposableContentLambda kind 0) gives their values. */
object Dimens {
    val space100 = 4.dp
    val space150 = 12.dp
    val space600 = 16.dp

    /** Space between the lines of a card's texts. */
    val textSpacing = 6.dp
}
