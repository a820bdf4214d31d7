/*
 * Layout measure step that measures the child, stores each page's first measured height in the
 * shared heightArray, and reports a height taken from animatedHeight or from the current page's
 * stored height. The width is always constraints.maxWidth. The child is placed at the origin.
 */
package com.calvalio.droid.end_of_ride_prompt

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class ContainerHeightModifierMeasure(
    private val heightArray: SnapshotStateList<Int>,
    private val page: Int,
    private val animatedHeight: Float,
    private val currentPage: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Each page records its measured height once; -1 marks a page not measured yet
        if (heightArray[page] == -1) heightArray[page] = placeable.height
        // Without an animated height, use the current page's recorded height
        val animHeight: Int = if (animatedHeight == 0f) {
            // If the current page is still -1, the height is 0. Both page and currentPage must be
            // valid indexes into heightArray.
            heightArray[currentPage].takeIf { it > -1 } ?: 0
        } else {
            // toInt truncates, so 120.7f gives 120. A negative value such as -3.5f becomes null,
            // and the outer elvis turns it into 0.
            val height = animatedHeight.toInt()
            if (height > -1) height else null
        } ?: 0
        return measureScope.layout(constraints.maxWidth, animHeight) {
            placeable.place(0, 0)
        }
    }
}
