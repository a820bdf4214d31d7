package sydeto.java.src

/** A preview of the trip planner's results, read aloud under its accessibility label when it has one. */
data class TripPlannerResultPreviewComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val tripPlannerResults: TripPlannerResults,
    val accessibilityLabel: String?,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
