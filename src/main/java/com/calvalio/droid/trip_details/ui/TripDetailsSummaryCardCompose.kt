/*
 * Renders the trip summary card: a full-width card 174dp tall, with rounded corners and elevation,
 * moved up by 16dp. Behind it, a rectangle the size of the whole screen is painted in the card's
 * own background color. The card's body is delegated to TripDetailsSummaryCard. A preview shows
 * the card in the app theme, centered in a full-size box.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme

import nc.ViewUtils

@Composable
fun TripDetailsSummaryCardCompose(modifier: Modifier = Modifier) {
    // Reading LocalConfiguration ties this composable to the configuration, so the backdrop size
    // is worked out again from the current screen width and height in dp, passed through
    // ViewUtils.dpToPx.
    val configuration = LocalConfiguration.current
    val backgroundColor = colorResource(id = R.color.background_level_1)
    val backgroundSize = Size(
        ViewUtils.dpToPx(configuration.screenWidthDp),
        ViewUtils.dpToPx(configuration.screenHeightDp)
    )

    Card(
        modifier = modifier
            // Draws a screen-sized background starting 15dp below the card's top
            .drawBehind {
                // Because drawBehind comes first in the modifier chain, the rectangle uses the
                // outer bounds. It spans the full width, not the 16dp side padding, and the later
                // graphicsLayer shift does not move it. As the card is raised by 16dp and the fill
                // starts 15dp down, the fill begins 31dp below the card's visible top.
                drawRect(
                    color = backgroundColor,
                    topLeft = Offset(0f, ViewUtils.dpToPx(15)),
                    size = backgroundSize
                )
            }
            .fillMaxWidth()
            .height(174.dp)
            .padding(start = 16.dp, end = 16.dp)
            .defaultMinSize(minHeight = 72.dp)
            // Shifts the card up by 16dp
            .graphicsLayer { translationY = -16.dp.toPx() },
        shape = RoundedCornerShape(24.dp),
        elevation = 16.dp,
        backgroundColor = colorResource(id = R.color.background_level_1),
    ) {
        // The body gets the platform resource id android.R.color.background_light, not the app
        // color used for the card and backdrop.
        com.calvalio.droid.trip_details.ui.TripDetailsSummaryCard(android.R.color.background_light)
    }
}

@Preview
@Composable
private fun Preview() {
    TransitComposeTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            content = {
                TripDetailsSummaryCardCompose(Modifier)
        })
    }
}
