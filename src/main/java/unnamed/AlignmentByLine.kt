package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The cross-axis alignment of a row or column child aligned by an alignment line (Compose foundation's
 * AlignmentLineCrossAxisAlignment): [linePosition] gives where the line lies in a placeable, and the child is
 * moved so that its line meets the line before it (beforeAlignmentLine); mirrored in a right-to-left layout.
 */
class AlignmentByLine(private val linePosition: (PlaceableItem) -> Int) : AppUtils() {
    override fun alignmentLinePosition(item: PlaceableItem): Int? = linePosition(item)

    override fun align(size: Int, extent: Int, layoutDirection: LayoutDirection, item: PlaceableItem, beforeAlignmentLine: Int): Int {
        val line = beforeAlignmentLine - linePosition(item)
        return if (layoutDirection == LayoutDirection.Rtl) size - line else line
    }
}
