/*
 * Renders a design-time preview of SimpleHeadsignDirection inside TransitComposeTheme at a fixed
 * 100dp height. It builds a mock schedule item that is real-time and has Available wheelchair
 * accessibility, then builds a mock page around that item.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType

import previews.mockScheduleItemView
import previews.mockSimpleHeadsignDirectionPage

import utils.ViewUtils

@Preview
@Composable
private fun NearbyCellBlueAndAccessibilityPreview() {
    val whiteColors = Colors(-1, -16751440)
    val blueColors = Colors(-16751440, -16751440)
    // The same accessibility value goes to both the schedule item and the page, so the two mocks
    // agree.
    val wheelchairAccessibilityType = WheelchairAccessibilityType.Available
    val scheduleItemView = mockScheduleItemView(
        whiteColors,
        3,
        wheelchairAccessibilityType,
        isRealTime = true
    )
    // The page embeds the item built above rather than a default one, and isSelected is false.
    val simpleHeadsignDirectionPage = mockSimpleHeadsignDirectionPage(
        whiteColors,
        blueColors,
        scheduleItemView = scheduleItemView,
        wheelchairAccessibilityType = wheelchairAccessibilityType,
        isSelected = false
    )
    TransitComposeTheme {
        // No scheduleItemModifier is passed, so the schedule item is drawn without any pager
        // transition.
        SimpleHeadsignDirection(
            simpleDirectionPage = simpleHeadsignDirectionPage,
            smallForegroundColor = Color(whiteColors.light),
            largeForegroundColor = Color(whiteColors.light),
            serviceNameHeight = ViewUtils.dpToPx(51),
            modifier = Modifier.height(100.dp)
        )
    }
}
