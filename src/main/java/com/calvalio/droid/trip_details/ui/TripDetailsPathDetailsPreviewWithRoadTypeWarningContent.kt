/*
 * A preview of the sample path with a road-type warning row, and with the crossed-road section
 * closed so the warning stands out. It reuses the shared helper and passes it a
 * TripDetailsRoadTypeWarning that carries a background colour, an icon and a title.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.imageResourceIds

import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import sydeto.java.src.TripDetailsRoadTypeWarning

@Preview
@Composable
private fun TripDetailsPathDetailsPreviewWithRoadTypeWarning() {
    // The key must match the name given to the warning's ImageViewModel below. The helper then
    // adds its own two entries to the same table.
    imageResourceIds["road-warning-vehicle"] = R.drawable.road_warning_vehicle
    TripDetailsPathDetailsPreviewWithCrossedRoadsOpen(
        isOpen = false,
        roadTypeWarning = TripDetailsRoadTypeWarning(
            Colors(553625856),
            ImageViewModel(
                ImageViewModel.ImageType.LOCAL.ordinal,
                "road-warning-vehicle",
                Colors(-22272)
            ),
            Label(
                "Rue à fort débit automobile",
                Colors(-22272),
                LetterCase.DEFAULT
            )
        )
    )
}
