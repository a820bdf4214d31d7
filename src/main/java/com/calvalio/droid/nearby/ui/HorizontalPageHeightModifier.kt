package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.l0_2
import androidx.compose.ui.layout.layout

/**
 * Stores the measured height of [page] in [heightArray] and lays the page out with
 * [pagerHeight], or with the height recorded for [currentPage] when [pagerHeight] is 0.
 */
fun Modifier.horizontalPageHeightModifier(
    currentPage: Int,
    page: Int,
    pagerHeight: Float,
    heightArray: Array<Int>,
): Modifier {
    return this.then(
        Modifier.fillMaxWidth(1f).layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Recorded on every measure pass so pages can size to the current page.
            heightArray[page] = placeable.height
            // 0 means follow the current page. With heights [300, 500] and currentPage 1, the
            // height is 500 px.
            val height = pagerHeight.let { if (it == 0f) heightArray[currentPage] else it.toInt() }
            layout(constraints.maxWidth, height) {
                l0_2.a_2.h(this, placeable, 0, 0)
            }
        }
    )
}
