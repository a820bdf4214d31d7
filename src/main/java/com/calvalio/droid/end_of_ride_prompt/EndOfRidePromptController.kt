package com.calvalio.droid.end_of_ride_prompt

import androidx.compose.animation.core.a
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt
import com.calvalio.droid.end_of_ride_prompt.view_model.EndOfRidePromptViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import kotlinx.coroutines.launch
import sydeto.java.src.EndOfRide
import unnamed.CardControllerImpl
import unnamed.ComposerHandle
import unnamed.DragGestureHandler
import unnamed.MultiCaseFunction
import unnamed.ScrollableListState
import java.util.Locale
import kotlin.math.abs

/**
 * The end-of-ride prompt screen (EndOfRidePrompt). Its user actions go to showCallback; each
 * EndOfRidePromptDismiss is counted here, and dismissals after the first are reported
 * (MultiCaseFunction kind 23).
 */
class EndOfRidePromptController : ViperFragment(EndOfRidePromptViewModel::class.java) {
    /** How many times the prompt has been dismissed. */
    @JvmField
    var dismissCount = 0

    /** The swipe of the card on top of the deck, as the deck last drew it; null before the first card. */
    @JvmField
    var topCardController: CardControllerImpl? = null

    /** While true, the next card to leave the deck leaves without sending its swipe action. */
    @JvmField
    val skipSwipeAction = mutableStateOf(false)

    /**
     * The prompt as EndOfRidePromptContent lays it out, without its spacing and colour blending:
     * the title in upper case over the deck of cards, the last card on top, each drawn by
     * EndOfRidePromptCardCompose in its stack colour (the prompt's when the card has none) and
     * dragged by its own swipe (DragGestureHandler). A card swiped off the screen leaves the deck,
     * and its swipe action goes to the engine.
     */
    @Composable
    override fun Content(viewModel: Any?) {
        val endOfRide = viewModel as EndOfRide? ?: return
        val onUserAction = remember { MultiCaseFunction(this, 23.toByte()) }
        // No card height is measured yet (-1), as the deck starts.
        val cardHeights = remember { mutableStateListOf(-1) }
        val darkTheme = isSystemInDarkTheme()
        val cards = remember(endOfRide) { ArrayList(endOfRide.cardsStack) }
        val haptics = LocalHapticFeedback.current
        val scope = rememberCoroutineScope()
        val scrollState = remember { ScrollableListState(0) }
        val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        Text(endOfRide.title.uppercase(Locale.getDefault()))
        val deck = ArrayList(cards)
        deck.forEachIndexed { index, card ->
            // Each card keeps its scope and swipe while the cards above it leave.
            key(card) {
                val cardScope = rememberCoroutineScope()
                val cardController = remember { CardControllerImpl(a(0f), cardScope, screenWidth) }
                if (index == deck.size - 1) {
                    topCardController = cardController
                }
                // A card is gone once it is a full swipe distance away, to the side it was swiped.
                if (abs((cardController.offset.e() as Number).toFloat()) == cardController.screenWidth) {
                    if (cardController.swipeDirection != null) {
                        cards.remove(card)
                        if (!skipSwipeAction.value) {
                            card.swipeAction?.let { onUserAction.invoke(it) }
                        } else {
                            skipSwipeAction.value = false
                        }
                        cardScope.launch { cardController.onItemRemoved() }
                    }
                } else {
                    val color = (card.cardStackBackgroundColor ?: endOfRide.cardStackBackgroundColor).asColorValue(darkTheme)
                    EndOfRidePromptComposeKt.EndOfRidePromptCardCompose(card, color, onUserAction, index == deck.size - 1, cardHeights, 0f,
                        Modifier.pointerInput(Unit, DragGestureHandler(cardController, haptics, scope, scrollState)), true, 1f,
                        currentComposer as ComposerHandle, 0)
                }
            }
        }
    }
}
