package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import java.util.ArrayList

/**
 * The route details screen's model: its ETA and dashboard cards, the direction pager, the go
 * button, the ticket bar and the itinerary list with the colour drawn above it.
 */
data class RouteDetails(
    val etaCards: List<ETACard>,
    val dashboardCards: List<DashboardCard>,
    val routeDirectionPager: RouteDirectionPager,
    val goButton: ImageButton?,
    val ticketBar: TicketRowItemComponent?,
    val items: ArrayList<ItineraryListItem>?,
    val listTopBackgroundColor: Colors,
)
