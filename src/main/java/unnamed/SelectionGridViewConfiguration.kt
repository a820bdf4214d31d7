package unnamed

import androidx.compose.ui.platform.ViewConfiguration

/** The view configuration the selection grid's cells read their timeouts and slop from. */
class SelectionGridViewConfiguration(viewConfiguration: ViewConfiguration) : ViewConfiguration by viewConfiguration
