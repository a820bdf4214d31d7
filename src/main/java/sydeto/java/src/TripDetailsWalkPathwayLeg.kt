package sydeto.java.src

/**
 * A walk through a station's pathways in the trip details: the walk-time button, an optional
 * subtitle, an optional expand button that shows the crossed roads, and its padding. It is an item of the trip
 * details list, as the list's row content reads it.
 */
data class TripDetailsWalkPathwayLeg(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: com.calvalio.droid.shared.model.cpp.Colors?,
    override val ambientColors: java.util.ArrayList<com.calvalio.droid.shared.model.cpp.Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val walkTimeButton: ImageRichTextImageButton,
    val subtitle: Label?,
    val expandButton: SelectableImageButton?,
    val crossedRoads: List<TripDetailsWalkPathwaySegment>,
    val padding: Padding,
    val accessibility: Accessibility
) : TripDetailsListItem(itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed)
