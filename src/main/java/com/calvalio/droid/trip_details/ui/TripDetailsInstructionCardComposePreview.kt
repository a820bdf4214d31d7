/*
 * Renders the instruction card in light, dark and default previews inside the preview theme, using
 * a sample card and a pager state whose page count comes from that card's instruction list.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.calvalio.droid.shared.compose.theme.PreviewTheme

@PreviewLightDark
@Preview
@Composable
private fun Preview() {
    PreviewTheme {
        // The same card value feeds both the page count lambda and the card argument, so the pager
        // never has more pages than the card has instructions.
        val card = createInstructionCard()
        TripDetailsInstructionCardCompose(
            isDarkMode = isSystemInDarkTheme(),
            card = card,
            pagerState = rememberPagerState { card.instructions.size },
            modifier = Modifier,
        )
    }
}
