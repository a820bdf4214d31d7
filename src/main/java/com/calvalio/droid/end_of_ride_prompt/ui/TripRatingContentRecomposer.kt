/*
 * Captures a TripRatingContent call's rating card, callback and modifier; invoke replays the call
 * with whatever Composer it is given.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import sydeto.java.src.TripRatingCard

import kotlin.jvm.internal.Lambda

// Re-runs TripRatingContent with the same arguments when its scope recomposes.
internal class TripRatingContentRecomposer(
    private val model: TripRatingCard,
    private val userPerformedAction: (Any) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // invoke's own flags are dropped; updateChangedFlags receives the captured changed value
        // with its lowest bit set, and defaultBits stays as captured.
        TripRatingContent(
            model,
            userPerformedAction,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits,
        )
    }
}
