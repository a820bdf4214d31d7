/*
 * Brings the card at a caller-given index of a horizontal picker into view, with the element
 * spacing and dp padding converted to pixels for the density.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import com.calvalio.droid.nearby.ui.NearbyComposables
import sydeto.java.src.HorizontalPickerComponent
import unnamed.ColorSpecHelper
import unnamed.ScrollableListState

// Scrolls the picker so the card at the given index is in view.
suspend fun horizontalPickerItemScroll(
    horizontalScrollState: ScrollableListState,
    index: Int,
    component: HorizontalPickerComponent,
    density: Density,
    horizontalPadding: Float,
    cardWidth: MutableIntState
) {
    // Unlike the selection-based scrolls, the target here is whatever index the caller passes, and
    // nothing else is updated afterwards.
    NearbyComposables.animateScrollToCard(
        horizontalScrollState,
        index,
        cardWidth.intValue,
        ColorSpecHelper.spacingToPx(component.getElementSpacing(), density),
        ColorSpecHelper.dpToPx(horizontalPadding, density)
    )
}
