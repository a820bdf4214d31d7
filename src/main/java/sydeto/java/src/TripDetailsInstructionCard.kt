package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

import java.util.ArrayList

/** An instruction card of a trip's details: its image, title and subtitle, with no time (unlike the origin and destination cards). */
data class TripDetailsInstructionCard(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val image: ImageViewModel,
    val title: Label,
    val subtitle: Label,
) : TripDetailsListItem(
    itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed
)
