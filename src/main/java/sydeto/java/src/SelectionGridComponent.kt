package sydeto.java.src

/**
 * A grid of selectable cells. Screen readers get two custom actions on each cell, to move along
 * its row and along its column, named by the two accessibility strings.
 */
data class SelectionGridComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val rowsActionAccessibilityString: String,
    val columnsActionAccessibilityString: String,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
