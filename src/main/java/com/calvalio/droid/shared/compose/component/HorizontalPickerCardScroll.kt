/*
 * Brings the currently selected card of a horizontal picker into view, turning the component's
 * element spacing and the dp padding into pixels for the given density.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import com.calvalio.droid.nearby.ui.NearbyComposables
import sydeto.java.src.HorizontalPickerComponent
import unnamed.ColorSpecHelper
import unnamed.ScrollableListState

// Scrolls the picker so the current selection's card is in view.
suspend fun horizontalPickerCardScroll(
    horizontalScrollState: ScrollableListState,
    currentSelectedIndex: Int,
    component: HorizontalPickerComponent,
    density: Density,
    horizontalPadding: Float,
    cardWidth: MutableIntState
) {
    // The card width is read once here, so a width measured after this call does not change the
    // target offset.
    NearbyComposables.animateScrollToCard(
        horizontalScrollState,
        currentSelectedIndex,
        cardWidth.intValue,
        ColorSpecHelper.spacingToPx(component.getElementSpacing(), density),
        ColorSpecHelper.dpToPx(horizontalPadding, density)
    )
}
