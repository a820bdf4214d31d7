/*
 * Measures a pager page at full available width and records its height in the array from
 * getHeightArray, which is shared across pages; the layout height is the fixed pager height when
 * nonzero, else the height stored for the current page.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class HorizontalPageHeightMeasure internal constructor(
    private val getHeightArray: () -> Array<Int>,
    private val page: Int,
    private val pagerHeight: Float,
    private val currentPage: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measure: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val heightArray = getHeightArray()

        val placeable = measurable.measure(constraints)

        // Remember this page's measured height; without a fixed pager height the current page's is used
        heightArray[page] = placeable.height
        // With pagerHeight 0 and currentPage 1 stored at 250, page 2 measured at 300 is still laid
        // out 250 tall.
        val height =
            if (pagerHeight == 0f) heightArray[currentPage] else pagerHeight.toInt()
        return measure.layout(constraints.maxWidth, height) { placeable.place(0, 0) }
    }
}
