package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The end-of-ride prompt: its title over a stack of cards, with the colours the stack and the
 * screen fall back to when a card gives none.
 */
data class EndOfRide(
    val title: String,
    val cardsStack: List<EndOfRideCard>,
    val cardStackBackgroundColor: Colors,
    val screenForegroundColor: Colors,
)
