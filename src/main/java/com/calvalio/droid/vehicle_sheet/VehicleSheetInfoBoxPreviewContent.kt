/*
 * Maps the wheelchair image name to its drawable resource so lookups by that name resolve, then
 * applies TransitComposeTheme.
 */
package com.calvalio.droid.vehicle_sheet

import androidx.compose.runtime.Composable
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.ui.drawableByImageName

@Composable
private fun VehicleSheetInfoBoxPreview() {
    drawableByImageName["wheelchair-enabled"] = R.drawable.wheelchair_enabled
    TransitComposeTheme {
    }
}
