package com.calvalio.droid.end_of_ride_prompt

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt
import com.calvalio.droid.end_of_ride_prompt.view_model.EndOfRidePromptViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import sydeto.java.src.EndOfRide
import unnamed.ComposerHandle
import unnamed.ModifierCompanion
import unnamed.MultiCaseFunction
import java.util.Locale

/**
 * The end-of-ride prompt screen (EndOfRidePrompt). Its user actions go to showCallback; each
 * EndOfRidePromptDismiss is counted here, and dismissals after the first are reported
 * (MultiCaseFunction kind 23).
 */
class EndOfRidePromptController : ViperFragment(EndOfRidePromptViewModel::class.java) {
    /** How many times the prompt has been dismissed. */
    @JvmField
    var dismissCount = 0

    /**
     * The prompt as EndOfRidePromptContent lays it out, without its swipeable deck: the title in
     * upper case over the stack of cards, the last card on top, each drawn by
     * EndOfRidePromptCardCompose in its stack colour (the prompt's when the card has none).
     */
    @Composable
    override fun Content(viewModel: Any?) {
        val endOfRide = viewModel as EndOfRide? ?: return
        val onUserAction = remember { MultiCaseFunction(this, 23.toByte()) }
        // No card height is measured yet (-1), as the deck starts.
        val cardHeights = remember { mutableStateListOf(-1) }
        val darkTheme = isSystemInDarkTheme()
        Text(endOfRide.title.uppercase(Locale.getDefault()))
        val cards = endOfRide.cardsStack
        cards.forEachIndexed { index, card ->
            val color = (card.cardStackBackgroundColor ?: endOfRide.cardStackBackgroundColor).asColorValue(darkTheme)
            EndOfRidePromptComposeKt.EndOfRidePromptCardCompose(card, color, onUserAction, index == cards.size - 1, cardHeights, 0f,
                ModifierCompanion, true, 1f, currentComposer as ComposerHandle, 0)
        }
    }
}
