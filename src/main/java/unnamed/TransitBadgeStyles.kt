package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text styles of badges; impact is the large one that headsigns use. */
class TransitBadgeStyles(@JvmField val impact: TextStyle) {
    companion object {
        @JvmField
        val instance = TransitBadgeStyles(TextStyle(fontSize = 18.sp))
    }
}
