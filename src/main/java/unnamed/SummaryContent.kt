package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import sydeto.java.src.TripDetailsPathSegments

/**
 * The collapsed content of TagRenderers.SegmentSummary, shown while the crossed roads are not: the path's title and
 * subtitle from its cell info, the title in bold while the summary is highlighted. Its arguments are the animated
 * visibility's scope, the composer and the changed flags.
 */
class SummaryContent(
    private val isDarkMode: Boolean,
    private val segments: TripDetailsPathSegments,
    private val modifier: Modifier3,
    private val highlighted: Boolean,
) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val info = segments.pathCellInfo
        Column(modifier) {
            info.title?.let { Text(it.value, fontWeight = if (highlighted) FontWeight.Bold else null) }
            info.subtitle?.let { Text(it.value) }
        }
        return Unit
    }
}
