package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** One row of an itinerary list, drawn on its part of the route path. */
abstract class ItineraryListItem(
    open val itemId: Long,
    open val itemType: ItineraryItemType,
    open val routePathType: RoutePathType,
    open val inactiveRoutePathColor: Colors?,
    open val routePathStartColor: Colors,
    open val backgroundColor: Colors,
    open val selectedColor: Colors?,
    open val separatorColor: Colors?,
    open val stopImage: CompositeImage,
    open val tapAction: UserAction?,
    open val accessibility: Accessibility?,
)
