package sydeto.java.src

/**
 * A walk through a station's pathways in the trip details: the walk-time button, an optional
 * subtitle, an optional expand button that shows the crossed roads, and its padding.
 */
data class TripDetailsWalkPathwayLeg(
    val walkTimeButton: ImageRichTextImageButton,
    val subtitle: Label?,
    val expandButton: SelectableImageButton?,
    val crossedRoads: List<TripDetailsWalkPathwaySegment>,
    val padding: Padding,
    val accessibility: Accessibility
)
