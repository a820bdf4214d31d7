/*
 * Lays out the trip planner results screen as a results list capped to the free screen height,
 * with a menu drawn above it whose measured height, in dp, shifts the list's content. A shared
 * posState holds that height: the menu's size callbacks write it, and the list reads it on the
 * next recomposition. The file also supplies a refresh button helper that either spins without end
 * or reports a fixed rotation of 0. It also supplies a time settings button whose background
 * padding is zeroed before the button goes to ButtonWithContent.
 */
@file:JvmName("TripPlannerResultsViewsKt")

package com.calvalio.droid.trip_planner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.a
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.ButtonWithContent
import sydeto.java.src.AnimationState
import sydeto.java.src.Padding
import sydeto.java.src.ShadowElevation
import sydeto.java.src.TimeSettingsButton
import sydeto.java.src.TripPlannerResults
import unnamed.AppUiUtils
import unnamed.Action1
import unnamed.Shadows
import unnamed.ButtonElevation
import unnamed.TripPlannerResultsComposables

@Composable
fun TripPlannerResultsScreen(
    results: TripPlannerResults,
    imageLoader: (Any) -> Unit,
    isMapSideBySide: Boolean,
    variant: Int,
    isPreNavMode: Boolean,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // Starts at 40 px expressed in dp, the same baseline subtracted below, so the list's offset is
    // 0 until the menu reports a real height.
    val posState = remember { mutableStateOf(with(density) { 40.toDp() }) }
    val buttonHeight = dimensionResource(R.dimen.search_eta_expanded_textfield_height)
    val contentPadding = dimensionResource(R.dimen.search_eta_expanded_non_scallable_padding)
    val configuration = LocalConfiguration.current
    // Vertical space left for the list in dp, after removing the button height and the padding on
    // both sides; for example 800 - 56 - 2 * 8 = 728.
    val screenHeight = configuration.screenHeightDp - buttonHeight.value - 2.0f * contentPadding.value
    val boxOffset = dimensionResource(R.dimen.search_overlay_offset)
    val renderModifier = Modifier
        .offset(y = boxOffset)
        .wrapContentHeight()
        .testTag("TripPlannerResults")
        .fillMaxWidth()

    // The eighth argument to renderResults is how far the menu reaches past its 40 px baseline. At
    // density 2 the baseline is 20 dp, so a 100 px (50 dp) menu gives 30, and an unmeasured menu
    // gives 0.
    Box(modifier = renderModifier) {
        // contentPadding, gridStyle and isDragging are left to their defaults (changed1 bits 16,
        // 32 and 64).
        TripPlannerResultsComposables.renderResults(
            results,
            Action1<Any?> { imageLoader(it!!) },
            variant,
            Modifier.wrapContentHeight().heightIn(max = screenHeight.dp),
            null,
            null,
            false,
            posState.value.value - with(density) { 40.toDp() }.value,
            currentComposer,
            0,
            112
        )
        // Remembered once so the menu gets the same lambda on every recomposition; each call
        // overwrites posState with the height it is given.
        val onClick: (Dp) -> Unit = remember { { posState.value = it } }
        // A zIndex of 100 draws the menu above the results list, which is composed earlier in the
        // same Box.
        val scopeModifier = Modifier.zIndex(100f)
        TripPlannerMenuSection(
            results,
            imageLoader,
            isMapSideBySide,
            isPreNavMode,
            onClick,
            scopeModifier.then(
                if (!AppUiUtils.isNokiaB2N()) {
                    // Tracks the menu height so the results list can be offset below it
                    Modifier.onGloballyPositioned { coordinates ->
                        posState.value = with(density) { coordinates.size.height.toDp() }
                    }
                } else {
                    // In this branch posState changes only through onClick, which the menu calls
                    // from its onSizeChanged callback.
                    Modifier
                }
            )
        )
    }
}

@Composable
fun AnimateRefreshButton(
    results: TripPlannerResults,
    content: (Float) -> Unit,
    animationSpec: a
) {
    when (results.refreshButtonAnimationState) {
        AnimationState.Anim -> {
            // Animates from 0 to 1440 degrees in 4000 ms with linear easing, which is four full
            // turns at 360 degrees per second. RepeatMode.Restart jumps back to 0, and that jump
            // is invisible because 1440 is a multiple of 360.
            val infiniteTransition = rememberInfiniteTransition(label = "infinite rotation")
            val rotationState by infiniteTransition.animateFloat(
                initialValue = 0.0f,
                targetValue = 1440.0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 4000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "rotate"
            )
            // Runs again on each recomposition driven by the animated value and passes the current
            // angle.
            content(rotationState)
        }
        AnimationState.NoAnim -> {
            // Keyed on Unit, so content(0f) runs once when this branch enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                content(0f)
            }
        }
    }
}

@Composable
fun TimeSettingsButtonSection(
    button: TimeSettingsButton,
    animationSpec: Boolean,
    content: (Any) -> Unit,
    modifier: Modifier,
    size: ButtonElevation
) {
    val currentDensity = LocalDensity.current
    // 40 px converted to dp for the current density, for example 20 dp at density 2.
    val iconSize = with(currentDensity) { 40.toDp() }
    val background = button.background

    // Only the outer button gets the zero-padding background, and a null background stays null.
    // ButtonContent below still receives the unmodified button.
    ButtonWithContent(
        button.copy(background = background?.copy(padding = Padding(0, 0, 0, 0))),
        animationSpec,
        content,
        modifier.testTag("TimeSettingsButton"),
        size
    ) {
        ButtonContent(
            button = button,
            size = iconSize,
            animationSpec = animationSpec,
            content = content
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TripPlannerMenuSection(
    results: TripPlannerResults,
    imageLoader: (Any) -> Unit,
    isPreNavMode: Boolean,
    isMapSideBySide: Boolean,
    onClick: (Dp) -> Unit,
    modifier: Modifier
) {
    // Returns before composing anything, so onClick is never called from here when isPreNavMode is
    // false or the menu is null.
    if (!isPreNavMode) return

    val menuData = results.tripPlannerMenu ?: return

    // Focused, hovered and disabled stay at the resting depth (defaults bits 4, 8 and 16).
    val elevation = Shadows.forElevations(
        ShadowElevation.Elevation_24,
        ShadowElevation.Elevation_16,
        28
    )

    val density = LocalDensity.current
    val horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    // Caps the height at 40 px in dp, the same baseline the screen subtracts from the reported
    // height.
    val fillMaxWidthModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .heightIn(max = with(density) { 40.toDp() })

    // Sends each new measured height, in dp, through onClick. maxLines = 2 limits the flow to two
    // columns, spaced 8 dp apart and centred horizontally.
    FlowColumn(
        modifier = fillMaxWidthModifier.onSizeChanged { size ->
            onClick(with(density) { size.height.toDp() })
        },
        horizontalArrangement = horizontalArrangement,
        maxLines = 2
    ) {
        TripPlannerMenu(
            tripPlannerMenu = menuData,
            animationSpec = isMapSideBySide,
            content = imageLoader,
            variant = elevation,
            drawScope = results
        )
    }
}
