/*
 * Keeps the leaderboard card, user-action callback and modifier from one RouteLeaderboardContent
 * call so invoke can run that call again on a given Composer.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import sydeto.java.src.RouteLeaderboardCard

import kotlin.jvm.internal.Lambda

// Re-runs RouteLeaderboardContent with the same arguments when its scope recomposes.
internal class RouteLeaderboardContentRecomposer(
    private val model: RouteLeaderboardCard,
    private val userPerformedAction: (Any) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments go positionally in RouteLeaderboardContent's order; the changed bits are the
        // stored ones with bit 0 forced on, not the flags passed to invoke.
        RouteLeaderboardContent(
            model,
            userPerformedAction,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits,
        )
    }
}
