/*
 * Renders one nearby-transit page with several headsigns, in a version that fades with a pager and
 * in two static previews. The public pager composable computes two fade modifiers from the pager
 * state and hands them, with the colors and page data, to the private layout function. That
 * function stacks the following in one column: a spacer for the service name, an optional faded
 * title, then either the page subtitle or one row per schedule item, and finally the headsign
 * line. Colors arrive as packed ULong values and are turned back into Compose colors at each text.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType
import com.calvalio.droid.shared.model.cpp.nearby.MultipleHeadsignDirectionPage
import com.calvalio.droid.shared.ui.SmartString

import dimens.pxToDp
import dimens.scaledDp
import previewdata.makeItineraryDetails
import previewdata.makeMultipleHeadsignDirectionPage
import previewdata.makeScheduleItineraryItem
import previewdata.makeText
import util.ViewUtils

/**
 * A nearby page listing several headsigns: optional title, then either the subtitle or one row per
 * schedule item, then the headsign line.
 */
@Composable
private fun MultipleHeadsignDirection(
    multipleHeadsignDirectionPage: MultipleHeadsignDirectionPage,
    smallForegroundColor: ULong,
    largeForegroundColor: ULong,
    serviceNameHeight: Int,
    modifier: Modifier = Modifier,
    alphaModifier: Modifier = Modifier,
    scheduleItemModifier: Modifier = Modifier,
) {
    // Calling padding() with no arguments adds zero inset, so the column's bounds come only from
    // the caller's modifier.
    Column(
        modifier = modifier.padding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same 1.dp is taken off the spacer size and given back as start padding on each
        // schedule row. This keeps the rows aligned with the space reserved above them.
        val rowInset = 1.dp

        // Leaves room for the service name drawn above the page.
        Spacer(
            modifier = Modifier.size(pxToDp(serviceNameHeight) - rowInset),
        )

        // A null title draws nothing. A non-null one uses the small foreground color at 40% alpha,
        // and it also goes through alphaModifier, so in the pager version it fades with page
        // scrolling on top of that fixed alpha.
        multipleHeadsignDirectionPage.title?.let { title ->
            Text(
                text = title,
                modifier = alphaModifier.padding(
                    start = 3.dp,
                    bottom = scaledDp(4),
                ),
                style = MaterialTheme.typography.subtitle1.copy(
                    color = Color(smallForegroundColor).copy(alpha = 0.4f),
                ),
            )
        }

        // The schedule rows are only shown when the page has no subtitle.
        multipleHeadsignDirectionPage.subtitle?.let { caption ->
            Text(
                text = caption,
                modifier = Modifier
                    .padding(
                        top = scaledDp(12),
                        bottom = scaledDp(20),
                    )
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(
                    color = Color(largeForegroundColor),
                ),
            )
        } ?: run {
            // An empty scheduleItems array draws no rows, and the column goes straight from the
            // optional title to the headsign. Each row is at least scaledDp(26) tall and gets both
            // alphaModifier and scheduleItemModifier, so in the pager version it follows both
            // fades.
            multipleHeadsignDirectionPage.scheduleItems.forEach { itinerary ->
                ItineraryItemRow(
                    item = itinerary,
                    smallForegroundColor = smallForegroundColor,
                    largeForegroundColor = largeForegroundColor,
                    modifier = Modifier
                        .padding(
                            start = rowInset,
                        )
                        .defaultMinSize(
                            minHeight = scaledDp(26),
                        ),
                    alphaModifier = alphaModifier,
                    scheduleItemModifier = scheduleItemModifier,
                )
            }
        }

        // The headsign row is drawn in every case, whether a subtitle or schedule rows came before
        // it. It uses alphaModifier, so it fades the same way as the title.
        Row(
            modifier = alphaModifier.padding(
                top = scaledDp(5),
                bottom = scaledDp(13),
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The headsign is drawn in caption typography with the large foreground color, the
            // same color used for the subtitle.
            SmartString(
                text = multipleHeadsignDirectionPage.headsign,
                style = MaterialTheme.typography.caption.copy(
                    color = Color(largeForegroundColor),
                ),
            )
        }
    }
}

/**
 * Pager variant of [MultipleHeadsignDirection]; its alpha modifiers follow [pagerState] for [page].
 */
@Composable
fun MultipleHeadsignDirectionPageCompose(
    multipleHeadsignDirectionPage: MultipleHeadsignDirectionPage,
    smallForegroundColor: ULong,
    largeForegroundColor: ULong,
    page: Int,
    pagerState: PagerState,
    serviceNameHeight: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this wrapper Column, so the inner layout gets the default
    // Modifier for its own modifier parameter.
    Column(modifier = modifier) {
        // The two fade modifiers differ only by the explicit 0.2f argument. The title, the
        // headsign and the schedule rows receive the 0.2f one, and the schedule rows also receive
        // the default one. Both are rebuilt on every recomposition from the current pagerState.
        MultipleHeadsignDirection(
            multipleHeadsignDirectionPage = multipleHeadsignDirectionPage,
            smallForegroundColor = smallForegroundColor,
            largeForegroundColor = largeForegroundColor,
            serviceNameHeight = serviceNameHeight,
            alphaModifier = pageTransitionAlpha(page, pagerState, 0.2f),
            scheduleItemModifier = pageTransitionAlpha(page, pagerState),
        )
    }
}

/**
 * This preview calls the private layout directly, with no pager state, so both alpha modifiers
 * keep their plain Modifier defaults.
 */
@Preview
@Composable
fun NearbyMultipleHeadsignDirectionPageViewCelPreview() {
    // Each Colors value is built from one packed Int. The primary set supplies text colors, and
    // the background set supplies the backgrounds and the track fare color.
    val primaryColors = Colors(-16777216)
    val backgroundColors = Colors(-11365938)

    // This highlighted, long headsign text is used as the first schedule item's visible text,
    // which checks how a long label lays out in a row.
    val headsignText = makeText(
        "Supercalifragilisticexpia headsign extra",
        primaryColors,
        backgroundColors,
        "B",
        highlighted = true,
    )

    // There are three schedule items. They differ in the details type (5 for the first, 4 for the
    // others) and in hidden, which is true only for the third item.
    val multipleHeadsignDirectionPage = makeMultipleHeadsignDirectionPage(
        textColor = primaryColors,
        trackFareColor = backgroundColors,
        wheelchairAccessibility = WheelchairAccessibilityType.Available,
        scheduleItems = arrayOf(
            makeScheduleItineraryItem(
                textColor = primaryColors,
                backgroundColor = backgroundColors,
                visible = headsignText,
                subtitle = makeItineraryDetails(
                    trackFareColor = primaryColors,
                    type = 5,
                    hidden = false,
                    showDestination = true,
                    holdVehicle = false,
                )
            ),
            makeScheduleItineraryItem(
                textColor = primaryColors,
                backgroundColor = backgroundColors,
                visible = makeText(
                    "Headsign 2",
                    primaryColors,
                    backgroundColors,
                    "A"
                ),
                subtitle = makeItineraryDetails(
                    trackFareColor = primaryColors,
                    type = 4,
                    hidden = false,
                    showDestination = true,
                    holdVehicle = false,
                )
            ),
            makeScheduleItineraryItem(
                textColor = primaryColors,
                backgroundColor = backgroundColors,
                visible = makeText(
                    "Headsign 3",
                    primaryColors,
                    backgroundColors,
                    "C"
                ),
                subtitle = makeItineraryDetails(
                    trackFareColor = primaryColors,
                    type = 4,
                    hidden = true,
                    showDestination = true,
                    holdVehicle = false,
                )
            ),
        ),
    )

    // Both foreground colors come from primaryColors.light, round-tripped through Color(...).value
    // to get the ULong the layout expects.
    TransitComposeTheme {
        MultipleHeadsignDirection(
            multipleHeadsignDirectionPage = multipleHeadsignDirectionPage,
            smallForegroundColor = Color(primaryColors.light).value,
            largeForegroundColor = Color(primaryColors.light).value,
            serviceNameHeight = ViewUtils.dp(51)
        )
    }
}

/**
 * This preview uses the same page data as the one above. The only difference in the code shown is
 * a Box with a background color behind the layout.
 */
@Preview
@Composable
fun NearbyMultipleHeadsignDirectionPageViewCellBigFontPreview() {
    // The packed color values are the same as in the first preview, so both previews draw with
    // identical colors.
    val primaryColors = Colors(-16777216)
    val backgroundColors = Colors(-11365938)

    // This highlighted long headsign is again the first schedule item's visible text, as in the
    // first preview.
    val headsignText = makeText(
        "Supercalifragilisticexpia headsign extra",
        primaryColors,
        backgroundColors,
        "B",
        highlighted = true,
    )

    // This page is built with the same three schedule items as in the first preview, including the
    // hidden third item.
    val multipleHeadsignDirectionPage = makeMultipleHeadsignDirectionPage(
        textColor = primaryColors,
        trackFareColor = backgroundColors,
        wheelchairAccessibility = WheelchairAccessibilityType.Available,
        scheduleItems = arrayOf(
            makeScheduleItineraryItem(
                textColor = primaryColors,
                backgroundColor = backgroundColors,
                visible = headsignText,
                subtitle = makeItineraryDetails(
                    trackFareColor = primaryColors,
                    type = 5,
                    hidden = false,
                    showDestination = true,
                    holdVehicle = false,
                )
            ),
            makeScheduleItineraryItem(
                textColor = primaryColors,
                backgroundColor = backgroundColors,
                visible = makeText(
                    "Headsign 2",
                    primaryColors,
                    backgroundColors,
                    "A"
                ),
                subtitle = makeItineraryDetails(
                    trackFareColor = primaryColors,
                    type = 4,
                    hidden = false,
                    showDestination = true,
                    holdVehicle = false,
                )
            ),
            makeScheduleItineraryItem(
                textColor = primaryColors,
                backgroundColor = backgroundColors,
                visible = makeText(
                    "Headsign 3",
                    primaryColors,
                    backgroundColors,
                    "C"
                ),
                subtitle = makeItineraryDetails(
                    trackFareColor = primaryColors,
                    type = 4,
                    hidden = true,
                    showDestination = true,
                    holdVehicle = false,
                )
            ),
        ),
    )

    // The theme wraps the Box, so the typography that the layout reads from MaterialTheme comes
    // from TransitComposeTheme.
    TransitComposeTheme {
        // The Box fills its background with backgroundColors.light and pins the layout to the top
        // start corner.
        Box(
            modifier = Modifier.background(Color(backgroundColors.light)),
            contentAlignment = Alignment.TopStart
        ) {
            // As in the first preview, no pager state is passed, so nothing fades, and the spacer
            // height comes from ViewUtils.dp(51).
            MultipleHeadsignDirection(
                multipleHeadsignDirectionPage = multipleHeadsignDirectionPage,
                smallForegroundColor = Color(primaryColors.light).value,
                largeForegroundColor = Color(primaryColors.light).value,
                serviceNameHeight = ViewUtils.dp(51)
            )
        }
    }
}
