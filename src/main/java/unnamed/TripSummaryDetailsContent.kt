package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.calvalio.droid.trip_summary_details.view_model.TripSummaryDetailsProjectionHandler
import sydeto.java.src.TripSummaryDetails

/**
 * The trip summary details screen's content, in its plainest form: the summary of a past trip
 * (TripSummaryDetails.mapSummary) shows its origin and destination as the address section labels them. The summary's
 * map and stats composables exist nowhere in the tree, so the map (which would take mapProjectionHandler) and the
 * summary's actions (actionCallback, the screen's showCallback) are not drawn; isDetailsOverview is what the screen
 * passes (its dark theme).
 */
@Composable
fun TripSummaryDetailsContent(
    details: TripSummaryDetails,
    isDetailsOverview: Boolean,
    actionCallback: FragmentCallback,
    mapProjectionHandler: TripSummaryDetailsProjectionHandler,
) {
    val summary = details.mapSummary
    // A summary without an address section shows no places.
    val addressSection = summary.addressSection ?: return
    Text(addressSection.originLabel.text.value)
    Text(addressSection.destinationLabel.text.value)
}
