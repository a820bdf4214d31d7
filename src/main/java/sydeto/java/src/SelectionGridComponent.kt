package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * A grid of selectable cells. Screen readers get two custom actions on each cell, to move along
 * its row and along its column, named by the two accessibility strings. Cells are keyed
 * "row-column"; their sizes are ratios of the width each column gets.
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
    val rowHeaders: List<SmartString>,
    val columnHeaders: List<SmartString>,
    val selectedItemIds: List<String>,
    val minimumRowHeaderWidth: Float,
    val rowHeaderGridSpacing: Float,
    val columnHeaderHeight: Float,
    val additionalGridHorizontalPadding: Float,
    val itemSizeRatio: Float,
    val itemCornerRadiusRatio: Float,
    val itemSpacingRatio: Float,
    val itemSelectedBackgroundColor: Colors,
    val itemUnselectedBackgroundColor: Colors,
    val floatingHeaderBackgroundColor: Colors,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
