/*
 * Draws one row of a nearby-services list that shows either a centered message or a spinner,
 * depending on the cell's loading state, with a hairline divider along its bottom edge. Colors
 * come from the cell model and are resolved against the current Android context. An optional tap
 * action is passed to the caller's callback. The private previews build sample cells with
 * different texts, colors and loading states and render them inside the app theme.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.LoadingState
import sydeto.java.src.NearbyInactiveRouteCell
import sydeto.java.src.NearbyServiceCellType
import sydeto.java.src.VisibilityState

import dimens.scaledDp

/**
 * The outer box fills the width and sets only a minimum height, while the inner row is always
 * scaledDp(70) tall. With minimizeGOHeight = 150.dp, for example, the cell is at least
 * scaledDp(70) + 150dp tall, and the extra space stays empty below the row.
 */
@Composable
public fun InactiveRouteCellCompose(
    inactiveRouteCell: NearbyInactiveRouteCell,
    userPerformedAction: (UserAction) -> Unit,
    minimizeGOHeight: Dp = 0.dp,
    modifier: Modifier = Modifier,
) {
    // The context is needed because each color object on the cell is resolved by calling
    // get(context), and the resulting Int is wrapped into a Compose Color.
    val context = LocalContext.current
    val textColor = Color(inactiveRouteCell.foregroundColor.get(context))
    val backgroundColor = Color(inactiveRouteCell.backgroundColor.get(context))
    val separatorColor = Color(inactiveRouteCell.bottomGlossColor.get(context))
    // The cell grows by minimizeGOHeight below its fixed-height content row.
    val cellHeight = scaledDp(70) + minimizeGOHeight
    // This is a var so that clickable can be appended only when a tap action exists. Because
    // clickable comes after background, its ripple draws over the filled background.
    var cellModifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = cellHeight)
        .background(backgroundColor)
    // A null tapAction adds no clickable modifier, so the cell then has no ripple and no click
    // handling. The onClick lambda is remembered with the callback and action as keys, so it is
    // rebuilt only when either of them changes.
    inactiveRouteCell.tapAction?.let { action ->
        cellModifier = cellModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = true),
            onClick = remember(userPerformedAction, action) { { userPerformedAction(action) } },
        )
    }

    // The outer box stacks the fixed-height content row and the divider, which is aligned
    // separately to the bottom.
    Box(modifier = cellModifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaledDp(70))
        ) {
            // Only LoadingState.Loading shows the spinner, and every other state shows the cell
            // text. The spinner uses the text color so it matches the message it replaces.
            if (inactiveRouteCell.loadingState == LoadingState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(scaledDp(30))
                        .align(Alignment.Center),
                    color = textColor,
                    strokeWidth = 2.dp,
                )
            } else {
                // The 21.dp padding applies on every side inside the scaledDp(70) row, which
                // leaves a narrower centered area for the text.
                Text(
                    text = inactiveRouteCell.text,
                    modifier = Modifier
                        .padding(21.dp)
                        .align(Alignment.Center),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.d,
                )
            }
        }
        // The divider is aligned to the bottom of the outer box, not the inner row, so it sits
        // below any extra minimizeGOHeight space. A Hairline thickness is drawn as a single-pixel
        // line at any density.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = separatorColor,
            thickness = Dp.Hairline,
        )
    }
}

/**
 * This is the only preview that passes a nonzero minimizeGOHeight, so it shows the empty area
 * below the content and the divider at the true bottom.
 */
@Preview
@Composable
private fun InactiveServiceCellHideInactiveLines() {
    val colors = Colors(-1)
    val inactiveRouteCell = NearbyInactiveRouteCell(
        NearbyServiceCellType.InactiveRoute, colors, Colors(-819968), Colors(-16777216), false, 0, "", VisibilityState.Hidden, null, 0f, null, arrayListOf(),
        text = "Hide inactive lines",
        loadingState = LoadingState.Loaded,
    )
    TransitComposeTheme {
        InactiveRouteCellCompose(
            inactiveRouteCell = inactiveRouteCell,
            userPerformedAction = {},
            minimizeGOHeight = 150.dp,
        )
    }
}

/**
 * This uses the default zero extra height, so the cell is just the scaledDp(70) row.
 */
@Preview
@Composable
private fun InactiveServiceCellNoInactiveLine() {
    val colors = Colors(-16777216)
    val inactiveRouteCell = NearbyInactiveRouteCell(
        NearbyServiceCellType.InactiveRoute, colors, Colors(-12800), Colors(-16777216), false, 0, "", VisibilityState.Hidden, null, 0f, null, arrayListOf(),
        text = "No inactive lines",
        loadingState = LoadingState.Loaded,
    )
    TransitComposeTheme {
        InactiveRouteCellCompose(
            inactiveRouteCell = inactiveRouteCell,
            userPerformedAction = {},
        )
    }
}

/**
 * It differs from the neighboring previews only in its text and second color argument.
 */
@Preview
@Composable
private fun InactiveServiceCellShowInactiveRoute() {
    val colors = Colors(-1)
    val inactiveRouteCell = NearbyInactiveRouteCell(
        NearbyServiceCellType.InactiveRoute, colors, Colors(-16746216), Colors(-16777216), false, 0, "", VisibilityState.Hidden, null, 0f, null, arrayListOf(),
        text = "Show inactive lines",
        loadingState = LoadingState.Loaded,
    )
    TransitComposeTheme {
        InactiveRouteCellCompose(
            inactiveRouteCell = inactiveRouteCell,
            userPerformedAction = {},
        )
    }
}

/**
 * It is built like the other Loaded previews, with its own text and second color.
 */
@Preview
@Composable
private fun InactiveServiceCellShowingInactiveLines() {
    val colors = Colors(-1)
    val inactiveRouteCell = NearbyInactiveRouteCell(
        NearbyServiceCellType.InactiveRoute, colors, Colors(-15250523), Colors(-16777216), false, 0, "", VisibilityState.Hidden, null, 0f, null, arrayListOf(),
        text = "Showing inactive lines",
        loadingState = LoadingState.Loaded,
    )
    TransitComposeTheme {
        InactiveRouteCellCompose(
            inactiveRouteCell = inactiveRouteCell,
            userPerformedAction = {},
        )
    }
}

/**
 * Because the state is Loading, the spinner is drawn and the text given here never appears.
 */
@Preview
@Composable
private fun InactiveServiceCellSpinner() {
    val colors = Colors(-1)
    val inactiveRouteCell = NearbyInactiveRouteCell(
        NearbyServiceCellType.InactiveRoute, colors, Colors(-8378516), Colors(-16777216), false, 0, "", VisibilityState.Hidden, null, 0f, null, arrayListOf(),
        text = "No inactive lines",
        loadingState = LoadingState.Loading,
    )
    TransitComposeTheme {
        InactiveRouteCellCompose(
            inactiveRouteCell = inactiveRouteCell,
            userPerformedAction = {},
        )
    }
}
