package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The end-of-ride card that asks for a star rating: per star the action it reports, and the labels
 * that describe the ratings (the first before any star is chosen, then one per star).
 */
data class TripRatingCard(
    override val category: EndOfRideCardCategory,
    override val header: EndOfRideCardHeader,
    override val title: SmartString?,
    override val cardStackBackgroundColor: Colors?,
    override val screenBackgroundColor: Colors?,
    override val screenForegroundColor: Colors?,
    override val subtitle: SmartString?,
    override val button: TextButton?,
    override val swipeAction: UserAction?,
    val ratingDescription: List<Label>,
    val starUserAction: List<UserAction>,
) : EndOfRideCard(category, header, title, cardStackBackgroundColor, screenBackgroundColor, screenForegroundColor, subtitle, button, swipeAction)
