/*
 * Works out the screen width in dp that remains after the side spacing, and passes it to the view
 * model's service as a labelled prepareView job.
 */
package com.calvalio.droid.trip_planner.view_model

import com.calvalio.droid.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

internal class TripPlannerResultsViewModelPrepareView1(
    private val viewModel: TripPlannerResultsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resources = viewModel.context.resources
        val displayMetrics = resources.displayMetrics
        // Converts pixels to dp and rounds. For example, 1080 px at density 2.625 is 411 dp, and
        // 16 dp spacing (42 px) doubled is 32 dp, which leaves 379.
        val screenWidth = (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
        val horizontalPadding = (resources.getDimension(R.dimen.spacing_16) * 2.0f / displayMetrics.density).roundToInt()
        val service = viewModel.service
        // Width available to the results, in dp, once the side spacing is removed
        service.execute("prepareView") {
            service.prepareView(screenWidth - horizontalPadding)
        }
    }
}
