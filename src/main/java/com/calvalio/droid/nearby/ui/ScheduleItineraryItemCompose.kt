/*
 * Lays out one itinerary entry of a schedule as a horizontal row, with the headsign text on the
 * left and the schedule item on the right. ItineraryItemRow gives the small foreground color to
 * the headsign and both colors to ScheduleItemCompose. The three previews build sample items from
 * a pair of Colors values and wrap the row in TransitComposeTheme. They differ in headsign styling
 * and in whether the schedule item is plain, an alert or no-service.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType
import com.calvalio.droid.shared.model.cpp.nearby.ScheduleItineraryItem
import com.calvalio.droid.shared.ui.SmartStringFastCompose

import dimensions.scaledDp

import sampledata.sampleHeadsign
import sampledata.sampleScheduleItem
import sampledata.sampleScheduleItineraryItem

/**
 * The three modifiers style separate parts: the outer row, the headsign container and the schedule
 * item. The row's own padding and weight are appended after the caller's modifiers.
 */
@Composable
fun ItineraryItemRow(
    scheduleItineraryItem: ScheduleItineraryItem,
    smallForegroundColor: Color,
    largeForegroundColor: Color,
    modifier: Modifier = Modifier,
    headsignModifier: Modifier = Modifier,
    scheduleItemModifier: Modifier = Modifier
) {
    // The minimum height of scaledDp(26) keeps single-line rows at the same height. Centering
    // places a short headsign and the schedule item on one midline.
    Row(
        modifier = modifier
            .padding(end = dimensionResource(R.dimen.spacing_1x))
            .defaultMinSize(minHeight = scaledDp(26)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) makes Row measure the schedule item first and give the headsign only the
        // width that remains. A long headsign then wraps instead of pushing the schedule item out
        // of view. Top alignment keeps wrapped text anchored to the top.
        Row(
            modifier = headsignModifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 8.dp end padding keeps the headsign text from touching the schedule item. The
            // fixed 18.sp line height keeps wrapped lines evenly spaced.
            SmartStringFastCompose(
                smartString = scheduleItineraryItem.headsign,
                modifier = Modifier.padding(top = scaledDp(4), end = 8.dp, bottom = scaledDp(4)),
                textStyle = MaterialTheme.typography.body1.copy(
                    color = smallForegroundColor,
                    lineHeight = 18.sp
                )
            )
        }
        // The schedule item is unweighted, so it keeps its natural width.
        ScheduleItemCompose(
            item = scheduleItineraryItem.scheduleItemView,
            smallForegroundColor = smallForegroundColor,
            largeForegroundColor = largeForegroundColor,
            modifier = scheduleItemModifier
                .padding(bottom = 1.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ScheduleItineraryItemPreview() {
    // Both foreground colors passed to the row come from lightColor.light, so darkColor only
    // reaches the sample data.
    val lightColor = Colors(Color.Black.toArgb(), Color(0xFF5291CE).toArgb())
    val darkColor = Colors(Color(0xFF5291CE).toArgb(), Color(0xFF5291CE).toArgb())
    // The very long headsign forces the weighted container to wrap its text.
    val scheduleItineraryItem = sampleScheduleItineraryItem(
        lightColor,
        darkColor,
        sampleHeadsign(
            "Supercalifragilisticexpialidocious headsign extra",
            lightColor,
            darkColor,
            bold = "B",
            smallCaps = true
        ),
        wheelchairAccessibilityType = WheelchairAccessibilityType.Available
    )
    TransitComposeTheme {
        ItineraryItemRow(
            scheduleItineraryItem = scheduleItineraryItem,
            smallForegroundColor = Color(lightColor.light),
            largeForegroundColor = Color(lightColor.light)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ScheduleItineraryAlertItemPreview() {
    val lightColor = Colors(Color.Black.toArgb(), Color(0xFF5291CE).toArgb())
    val darkColor = Colors(Color(0xFF5291CE).toArgb(), Color(0xFF5291CE).toArgb())
    // Renders the row with a schedule item built with isAlert = true.
    val scheduleItineraryItem = sampleScheduleItineraryItem(
        lightColor,
        darkColor,
        sampleHeadsign(
            "Supercalifragilisticexpialidocious headsign extra",
            lightColor,
            darkColor,
            bold = "B"
        ),
        scheduleItem = sampleScheduleItem(lightColor, 3, isAlert = true)
    )
    TransitComposeTheme {
        ItineraryItemRow(
            scheduleItineraryItem = scheduleItineraryItem,
            smallForegroundColor = Color(lightColor.light),
            largeForegroundColor = Color(lightColor.light)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ScheduleItineraryNoServicePreview() {
    val lightColor = Colors(Color.Black.toArgb(), Color(0xFF5291CE).toArgb())
    val darkColor = Colors(Color(0xFF5291CE).toArgb(), Color(0xFF5291CE).toArgb())
    // Renders the row with a schedule item built with isNoService = true. The headsign here uses
    // markup instead of bold.
    val scheduleItineraryItem = sampleScheduleItineraryItem(
        lightColor,
        darkColor,
        sampleHeadsign(
            "Supercalifragilisticexpialidocious headsign extra",
            lightColor,
            darkColor,
            markup = "123",
            smallCaps = true
        ),
        scheduleItem = sampleScheduleItem(lightColor, 3, isNoService = true)
    )
    TransitComposeTheme {
        ItineraryItemRow(
            scheduleItineraryItem = scheduleItineraryItem,
            smallForegroundColor = Color(lightColor.light),
            largeForegroundColor = Color(lightColor.light)
        )
    }
}
