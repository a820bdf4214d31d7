/*
 * Previews one instruction card item in light, dark and default variants, filled with a fixed
 * distance text, street name and direction value.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.calvalio.droid.fake_data.createInstructionCardItem
import com.calvalio.droid.shared.compose.theme.AppTheme

@PreviewLightDark
@Preview
@Composable
private fun Preview() {
    val item = createInstructionCardItem(
        "In 60 meters on",
        "Rue Saint-Denis",
        "direction-minus-90",
    )
    AppTheme {
        // Dark mode follows the preview's system setting, so the light and dark variants pass
        // different values to the item.
        TripDetailsInstructionCardItemCompose(
            isDarkMode = isSystemInDarkTheme(),
            card = item,
        )
    }
}
