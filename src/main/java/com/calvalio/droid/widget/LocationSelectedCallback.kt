package com.calvalio.droid.widget

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import unnamed.Action1
import unnamed.Marker2

/**
 * The saved-locations editor's save callback in the widget's configuration: the chosen favorite
 * ids are saved for the widget (saveSelection), which then closes the screen with RESULT_OK.
 */
class LocationSelectedCallback(
    private val context: SavedLocationsWidgetConfigActivity,
    private val activity: SavedLocationsWidgetConfigActivity,
    private val glanceId: Marker2,
) : Action1<List<String>> {
    override fun invoke(selectedIds: List<String>): Any {
        activity.lifecycleScope.launch { saveSelection(context, glanceId, activity, selectedIds) }
        return Unit
    }
}
