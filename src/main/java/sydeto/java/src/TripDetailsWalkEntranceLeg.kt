package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * The trip details item that walks the rider to a station entrance: the entrance's image, title
 * and subtitle, the lines served there, a service alert card when one applies, and what the item
 * reads as to accessibility services.
 */
data class TripDetailsWalkEntranceLeg(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: java.util.ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val image: ImageViewModel?,
    val titleLabel: SmartString,
    val subtitleLabel: SmartString?,
    val connectingLines: ConnectingLines?,
    val serviceAlertDashboardCard: ImageTextDashboardCard?,
    val accessibility: Accessibility,
) : TripDetailsListItem(itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed)
