package unnamed

import androidx.compose.runtime.Composer
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ItineraryListItem
import sydeto.java.src.RouteDetails
import sydeto.java.src.StopListItem

/**
 * The route details list's itinerary item at an index (ItineraryScreenContent's items): a stop
 * row drawn on its part of the route path, its taps sent to the list's user actions. Inferred
 * from the item type (StopListItem, the only kind of itinerary item) and its full row,
 * StopListItemFull; the other captured values are kept as the list gives them.
 */
class ItineraryItemContent(
    private val items: List<ItineraryListItem>,
    private val density: androidx.compose.ui.unit.Density,
    private val routeDetails: RouteDetails,
    private val headerHeightPx: Int,
    private val onUserAction: Action1<Any?>,
    private val isWhiteTheme: Boolean,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val item = items[index as Int]
        if (item is StopListItem) {
            StopListItemFull(item, { action: UserAction -> onUserAction.invoke(action) }, isWhiteTheme)
        }
    }
}
