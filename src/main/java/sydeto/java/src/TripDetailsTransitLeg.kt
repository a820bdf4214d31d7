package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * A transit leg of a trip: its segments (each headed by an origin or a trip-continuation
 * section), the ETA cards and dashboard cards shown above them, its shadow colour and the ticket
 * bar shown below it, if any.
 */
data class TripDetailsTransitLeg(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: java.util.ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val shadowColor: Colors,
    val segments: List<TripDetailsTransitSegment>,
    val etaCards: List<ETACard>,
    val dashboardCards: List<DashboardCard>,
    val ticketBar: TicketRowItemComponent?,
) : TripDetailsListItem(itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed)
