package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import sydeto.java.src.TripDetailsInstructionsCard

// Page content of the instruction pager: one instruction item per page.
internal fun tripDetailsInstructionCardPagerContent(
    isDarkMode: Boolean,
    card: TripDetailsInstructionsCard,
): @Composable PagerScope.(Int) -> Unit = { page ->
    TripDetailsInstructionCardItemCompose(isDarkMode, card.instructions[page])
}
