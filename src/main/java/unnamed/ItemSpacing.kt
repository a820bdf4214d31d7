package unnamed

import androidx.compose.ui.unit.Dp

/** The spacing between the items of a tag list: between items of a row, and between rows. */
data class ItemSpacing(val horizontal: Dp, val vertical: Dp)
