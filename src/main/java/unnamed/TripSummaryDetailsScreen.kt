/*
 * A fragment that renders TripSummaryDetails using the dark-theme flag, the fragment's
 * showCallback and the view model's map projection handler. It draws nothing for null state.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.trip_summary_details.view_model.TripSummaryDetailsViewModel
import sydeto.java.src.TripSummaryDetails

class TripSummaryDetailsScreen : ViperFragment(TripSummaryDetailsViewModel::class.java) {
  @Composable
  fun Content(details: TripSummaryDetails?) {
    if (details == null) return
    TripSummaryDetailsContent(
        details = details,
        isDetailsOverview = ContentColorLocal.isDarkTheme(),
        actionCallback = showCallback,
        mapProjectionHandler = (getViewModel() as TripSummaryDetailsViewModel).mapProjectionHandler)
  }

  @Composable
  override fun Content(viewModel: Any?) {
    // Casts the untyped state; a value of any other type throws ClassCastException.
    Content(viewModel as TripSummaryDetails?)
  }
}
