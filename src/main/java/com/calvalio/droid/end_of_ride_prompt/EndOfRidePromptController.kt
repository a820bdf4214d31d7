package com.calvalio.droid.end_of_ride_prompt

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import com.calvalio.droid.end_of_ride_prompt.view_model.EndOfRidePromptViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import sydeto.java.src.EndOfRide
import sydeto.java.src.EndOfRideCard
import unnamed.CardControllerImpl
import unnamed.ColorConstants
import unnamed.DensityScope
import unnamed.MultiCaseFunction
import unnamed.ScrollableListState

/**
 * The end-of-ride prompt screen (EndOfRide): EndOfRidePromptContent lays out the prompt's title over its deck of
 * cards, which the user swipes away. Its user actions go to showCallback; each EndOfRidePromptDismiss is counted here,
 * and dismissals after the first are reported (MultiCaseFunction kind 23).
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
    val skipSwipeAction: MutableState<Boolean> = mutableStateOf(false)

    /** The deck's cards, the top one last; a card swiped away leaves it. */
    @JvmField
    var cards = SnapshotStateList<EndOfRideCard>()

    /** Where the cards' actions go (a swiped card's included). */
    @JvmField
    val onUserAction = MultiCaseFunction(this, 23.toByte())

    @Composable
    override fun Content(viewModel: Any?) {
        val endOfRide = viewModel as EndOfRide? ?: return
        remember(endOfRide) { cards = SnapshotStateList<EndOfRideCard>().apply { addAll(endOfRide.cardsStack) } }
        val darkTheme = isSystemInDarkTheme()
        val background = endOfRide.cardStackBackgroundColor.asColorValue(darkTheme)
        val backgroundColor = remember { mutableStateOf(ColorConstants(background)) }
        val foregroundColor = remember { mutableStateOf(ColorConstants(endOfRide.screenForegroundColor.asColorValue(darkTheme))) }
        val configFontScale = LocalConfiguration.current.fontScale
        val fontScale = remember { mutableStateOf(configFontScale) }
        val cardHeights = remember { mutableStateListOf(-1) }
        val scrollState = remember { ScrollableListState(0) }
        EndOfRidePromptContent(backgroundColor, scrollState, 0, LocalDensity.current as DensityScope, 0f, this, fontScale, endOfRide, false,
            cardHeights, foregroundColor, this, true, rememberCoroutineScope(), darkTheme, background).invoke(currentComposer, 0)
    }
}
