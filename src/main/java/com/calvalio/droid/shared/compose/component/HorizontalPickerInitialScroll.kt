/*
 * Scrolls a horizontal picker to the current selection and then copies that index into the
 * selected-item state, with spacing and padding converted to pixels as in the other picker
 * scrolls.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import com.calvalio.droid.nearby.ui.NearbyComposables
import sydeto.java.src.HorizontalPickerComponent
import unnamed.ColorSpecHelper
import unnamed.ScrollableListState

// Scrolls the picker to the current selection, then records it as the selected item.
suspend fun horizontalPickerInitialScroll(
    horizontalScrollState: ScrollableListState,
    currentSelectedIndex: Int,
    component: HorizontalPickerComponent,
    density: Density,
    horizontalPadding: Float,
    cardWidth: MutableIntState,
    selectedItemIndex: MutableIntState
) {
    NearbyComposables.animateScrollToCard(
        horizontalScrollState,
        currentSelectedIndex,
        cardWidth.intValue,
        ColorSpecHelper.spacingToPx(component.getElementSpacing(), density),
        ColorSpecHelper.dpToPx(horizontalPadding, density)
    )
    // Written only after the suspending scroll returns, so if the coroutine is cancelled
    // mid-scroll the selected index keeps its previous value.
    selectedItemIndex.intValue = currentSelectedIndex
}
