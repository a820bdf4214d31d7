/*
 * A preview of a walking segment: a dashed line with no protection band, no images, no warning and
 * no crossed roads.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import sydeto.java.src.TripDetailsPathDetails
import sydeto.java.src.TripDetailsPathType

@Preview
@Composable
private fun TripDetailsPathDetailsPreviewWithWalk() {
    // The state exists only to fill the required parameter. With an empty crossed-road list, the
    // row is not clickable and the animated section is never composed, so the state never changes.
    val isCrossedRoadsSectionOpen = remember { mutableStateOf(false) }
    // This call is not wrapped in TransitComposeTheme, unlike the shared helper. Because the item
    // has no images, no imageResourceIds entries are needed. The newline in the title makes the
    // title text span two lines.
    TripDetailsPathDetailsCompose(
        item = TripDetailsPathDetails(
            null,
            0L,
            null,
            Label(
                "Passage piétonnier\n(Descendez de votre vélo)",
                Colors(-10585470),
                LetterCase.DEFAULT
            ),
            Label("200m", Colors(-10585470), LetterCase.DEFAULT),
            Colors(-10585470),
            TripDetailsPathType.DASHED,
            null,
            null,
            null,
            arrayListOf()
        ),
        isCrossedRoadsSectionOpen = isCrossedRoadsSectionOpen
    )
}
