/*
 * Holds the arguments for AvatarMarblesCardHeaderCompose and passes them on when invoked.
 * cardVisibility is passed as the same MutableState object, so the caller and the header share one
 * visibility state.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader

internal class AvatarMarblesCardHeaderRestart(
    private val model: AvatarMarblesEndOfRideCardHeader,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val cardVisibility: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        AvatarMarblesCardHeaderCompose(
            model, isDarkMode, modifier, cardVisibility
        )
    }
}
