/*
 * Gathers what one trip planner results view needs: the ordered cells, an optional grid, the
 * refresh, settings, feedback and time-settings actions, the horizontal scroll offset and whether
 * a refresh is in progress.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The data class would otherwise compare the cells array by reference. The overrides below compare
 * it element by element instead.
 */
data class TripPlannerResults(
    val tripPlannerCells: Array<TripPlannerCell>,
    val grid: TimebarGrid?,
    val refreshAction: UserAction,
    val settingsAction: UserAction,
    val settingsLongPressAction: UserAction?,
    val internalFeedbackAction: UserAction?,
    val timeSettingsButton: SmartString,
    val timeSettingsAction: UserAction,
    val clearTimeSettingsAction: UserAction?,
    val scrollXPosition: Double,
    val isRefreshing: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TripPlannerResults

        // contentEquals needs the same length and equal cells at each index, so the same cells in
        // a different order make the results unequal.
        if (!tripPlannerCells.contentEquals(other.tripPlannerCells)) return false
        if (grid != other.grid) return false
        if (refreshAction != other.refreshAction) return false
        if (settingsAction != other.settingsAction) return false
        if (settingsLongPressAction != other.settingsLongPressAction) return false
        if (internalFeedbackAction != other.internalFeedbackAction) return false
        if (timeSettingsButton != other.timeSettingsButton) return false
        if (timeSettingsAction != other.timeSettingsAction) return false
        if (clearTimeSettingsAction != other.clearTimeSettingsAction) return false
        if (scrollXPosition != other.scrollXPosition) return false
        if (isRefreshing != other.isRefreshing) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode mixes each cell's hash by position, which keeps it in step with the
        // element-wise check in equals.
        var result = tripPlannerCells.contentHashCode()
        result = 31 * result + (grid?.hashCode() ?: 0)
        result = 31 * result + refreshAction.hashCode()
        result = 31 * result + settingsAction.hashCode()
        result = 31 * result + (settingsLongPressAction?.hashCode() ?: 0)
        result = 31 * result + (internalFeedbackAction?.hashCode() ?: 0)
        result = 31 * result + timeSettingsButton.hashCode()
        result = 31 * result + timeSettingsAction.hashCode()
        result = 31 * result + (clearTimeSettingsAction?.hashCode() ?: 0)
        result = 31 * result + scrollXPosition.hashCode()
        result = 31 * result + isRefreshing.hashCode()
        return result
    }
}
