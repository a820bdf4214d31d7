package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The trip details item for a walk outside between two legs of the trip.
 */
data class TripDetailsWalkOutsideLeg(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: java.util.ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
) : TripDetailsListItem(itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed)
