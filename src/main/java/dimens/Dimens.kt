package dimens

import androidx.compose.ui.unit.dp

/** The app's spacing for Compose content. */
object Dimens {
    /** Space at the sides of a sheet's or screen's content. */
    val horizontalPadding = 16.dp

    /** Space between the items of a list or column. */
    val itemSpacing = 8.dp

    /** Space above a sheet's title. */
    val topPadding = 24.dp

    /** Corner radius of buttons and sheets. */
    val cornerRadius = 16.dp

    /** Space around a card's content (the network preview card's), between its title and subtitle, below its sections, between its buttons. */
    val cardPadding = 16.dp
    val titleSpacing = 4.dp
    val sectionSpacing = 16.dp
    val buttonSpacing = 8.dp
}
