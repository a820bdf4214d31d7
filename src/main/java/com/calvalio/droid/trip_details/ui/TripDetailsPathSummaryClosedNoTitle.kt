/*
 * This design-time preview renders the trip path summary for the closed, no-title fake-data case
 * through the shared preview helper.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper.TripDetailsPathPreview

@Preview
@Composable
private fun TripDetailsPathSummaryClosedNoTitle() {
    TripDetailsPathSummaryPreview(TripDetailsPathPreview.Closed_No_Title)
}
