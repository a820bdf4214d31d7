/*
 * A preview that reuses the sample helper with the crossed-road section starting closed.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TripDetailsPathDetailsPreviewWithCrossedRoadsClosed() {
    TripDetailsPathDetailsPreviewWithCrossedRoadsOpen(isOpen = false)
}
