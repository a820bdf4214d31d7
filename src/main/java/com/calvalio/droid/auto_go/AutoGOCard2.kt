/*
 * Stores the arguments for AutoGOCard and forwards them unchanged on invoke, in the order
 * ticketHeight, isDarkMode, modifier, elevation.
 */
package com.calvalio.droid.auto_go

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sydeto.java.src.AutoGO

internal class AutoGOCard2(
    private val model: AutoGO?,
    private val ticketHeight: Int,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val elevation: Float
) {
    @Composable
    operator fun invoke() {
        AutoGOCard(
            model, ticketHeight, isDarkMode, modifier, elevation
        )
    }
}
