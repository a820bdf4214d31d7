/*
 * Renders a preview of SimpleHeadsignDirection from a mock page built only from two color sets, so
 * every other field uses the mock helper's defaults.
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

import previews.mockSimpleHeadsignDirectionPage

import utils.ViewUtils

@Preview
@Composable
private fun NearbyCellGreenPreview() {
    val whiteColors = Colors(-1, -16746216)
    // The second color set uses the same value for both of its entries.
    val simpleHeadsignDirectionPage = mockSimpleHeadsignDirectionPage(
        whiteColors,
        Colors(-16746216, -16746216)
    )
    TransitComposeTheme {
        // Both foreground colors come from whiteColors.light, so the small and the large text
        // share one color.
        SimpleHeadsignDirection(
            simpleDirectionPage = simpleHeadsignDirectionPage,
            smallForegroundColor = Color(whiteColors.light),
            largeForegroundColor = Color(whiteColors.light),
            serviceNameHeight = ViewUtils.dpToPx(51),
            modifier = Modifier.height(100.dp)
        )
    }
}
