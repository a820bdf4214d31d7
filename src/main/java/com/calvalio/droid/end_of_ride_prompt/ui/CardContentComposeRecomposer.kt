/*
 * Stores one CardContentCompose call's arguments; invoke, given a Composer and an Int, calls
 * CardContentCompose again with the saved card, callback, dark-mode flag and modifier.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import sydeto.java.src.EndOfRideCard

import kotlin.jvm.internal.Lambda

// Re-runs CardContentCompose with the same arguments when its scope recomposes.
internal class CardContentComposeRecomposer(
    private val card: EndOfRideCard,
    private val userPerformedAction: (Any) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; the saved changed bits get bit 0 set via or 1 and pass
        // through updateChangedFlags, with defaultBits unchanged.
        CardContentCompose(
            card,
            userPerformedAction,
            isDarkMode,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits,
        )
    }
}
