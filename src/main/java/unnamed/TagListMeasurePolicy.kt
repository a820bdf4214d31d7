package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import sydeto.java.src.TagList

/**
 * The measure policy of TagRenderers.TagListLayout: the tags in rows, left to right, a new row begun where the
 * next tag would pass the maximum width, each tag centred vertically in its row. Tags of a row are apart by the
 * spacing's horizontal gap (the tag list's own spacing when none is given), rows by its vertical gap.
 * [kind] names the variant the lowered call builds; the tag list has one.
 */
class TagListMeasurePolicy(private val tagList: TagList, private val density: DensityScope, private val spacing: ItemSpacing?, private val kind: Byte) : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        val maxWidth = ConstraintValues.maxWidth(constraints)
        val gap = density.roundToPx(spacing?.horizontal?.value ?: tagList.spacing)
        val rowGap = density.roundToPx(spacing?.vertical?.value ?: 0f)
        val placeables = measurables.map { (it as Measurable).measure(Constraints(maxWidth = maxWidth)) }
        val rows = ArrayList<ArrayList<Placeable>>()
        var rowWidth = 0
        for (placeable in placeables) {
            if (rows.isEmpty() || rowWidth + gap + placeable.width > maxWidth) {
                rows.add(ArrayList())
                rowWidth = placeable.width
            } else {
                rowWidth += gap + placeable.width
            }
            rows.last().add(placeable)
        }
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        val width = rows.maxOfOrNull { row -> row.sumOf { it.width } + gap * (row.size - 1) } ?: 0
        val height = rowHeights.sum() + rowGap * maxOf(rows.size - 1, 0)
        return scope.layout(width.coerceAtLeast(ConstraintValues.minWidth(constraints)), height.coerceAtLeast(ConstraintValues.minHeight(constraints))) {
            var y = 0
            rows.forEachIndexed { index, row ->
                var x = 0
                for (placeable in row) {
                    placeable.place(x, y + (rowHeights[index] - placeable.height) / 2)
                    x += placeable.width + gap
                }
                y += rowHeights[index] + rowGap
            }
        }
    }
}
