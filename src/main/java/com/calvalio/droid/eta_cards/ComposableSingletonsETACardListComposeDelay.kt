package com.calvalio.droid.eta_cards

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Waits four seconds in the ETA card list preview.
 */
private suspend fun etaCardListPreviewDelay() {
    // Cancellation during this delay ends the function before the throw.
    delay(4.seconds)
    // The preview has no view model, so reaching it always fails.
    throw NullPointerException()
}
