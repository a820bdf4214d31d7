/*
 * Renders a trip-history bottom sheet in Compose from a sheet model, placing a header, a trip
 * summary list and a footer through SheetLayoutDefaults. renderContent passes the screen width to
 * the view model and works out whether the list is scrolled near its end. When a loadMoreAction
 * exists, it sends that action through readyCallback, and background taps are sent the same way.
 * renderHeaderImages stacks the header's floating images in a centered, padded Box and offsets
 * them according to the layout type.
 */
package com.calvalio.droid.trip_history_bottom_sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.trip_history_bottom_sheet.view_model.TripHistoryBottomSheetViewModel
import sydeto.java.src.BottomSheetHeader
import sydeto.java.src.LoadingState
import sydeto.java.src.TripHistoryBottomSheet
import unnamed.SheetLayoutDefaults
import unnamed.getBackgroundEffect
import unnamed.paddingHorizontal
import unnamed.renderFloatingImage
import unnamed.scaledDimension
import unnamed.showBottomSheet

class TripHistoryBottomSheetContent : ViperBottomSheetFragment<TripHistoryBottomSheet, TripHistoryBottomSheetViewModel>(
    TripHistoryBottomSheetViewModel::class.java,
) {

    @Composable
    override fun render(sheet: TripHistoryBottomSheet) =
        renderContent(sheet)

    @Composable
    fun renderContent(sheet: TripHistoryBottomSheet?) {
        // A null sheet renders nothing and launches none of the effects below.
        if (sheet == null) return

        val configuration = LocalConfiguration.current
        // Keyed on the width, so the view model gets it on first composition and again only when
        // the width changes, for example after a rotation.
        LaunchedEffect(configuration.screenWidthDp) {
            getViewModel().setScreenWidth(configuration.screenWidthDp)
        }
        val isDarkTheme = isSystemInDarkTheme()
        val sheetState = showBottomSheet(TransitBottomSheetValue.NearlyExpanded)
        val listState = sheetState.listState
        val density = LocalDensity.current
        // The 200dp threshold is converted to pixels for the current density, for example 600px at
        // density 3.
        val nearEndThresholdPx = with(density) { 200.dp.toPx() }

        // derivedStateOf makes readers recompose only when the boolean flips, not on every
        // scrolled pixel. The remember keys rebuild it if the list state or the threshold changes.
        val isNearEnd by remember(listState, nearEndThresholdPx) {
            derivedStateOf {
                listState.isNearEndOfList(nearEndThresholdPx)
            }
        }

        val loadMoreAction = sheet.tripSummaryList?.loadMoreAction
        // This is true only when a list exists and at least one of its sections is Loading. A null
        // list or an empty section list gives false.
        val sectionsLoading = sheet.tripSummaryList?.sections?.any { it.loadingState == LoadingState.Loading } == true

        // Request the next page once the list is scrolled near its end and no section is loading.
        LaunchedEffect(isNearEnd, loadMoreAction, sectionsLoading) {
            // The effect reruns whenever a key changes. So a request is sent each time the list
            // re-enters the near-end zone, when loading ends while it is still near the end, or
            // when a new action arrives.
            if (loadMoreAction != null && isNearEnd && !sectionsLoading) {
                readyCallback.invoke(loadMoreAction)
            }
        }

        val onBackgroundTap = sheet.onBackgroundTap
        val modifier = if (onBackgroundTap == null) {
            Modifier
        } else {
            // A remembered interaction source with a null indication gives a click handler that
            // shows no ripple.
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                readyCallback.invoke(onBackgroundTap)
            }
        }

        // Both values are resolved for the current theme, and isSystemInDarkTheme makes them
        // recompute when the theme switches.
        val backgroundColor = sheet.backgroundStyle.backgroundColor.asColor(isDarkTheme)
        val backgroundEffect = sheet.backgroundStyle.backgroundEffect.getBackgroundEffect(isDarkTheme)

        SheetLayoutDefaults(
            title = {
                renderHeader(sheet, isDarkTheme)
            },
            content = {
                renderTripSummaryList(sheet, isDarkTheme)
            },
            sheetState = sheetState,
            cornerRadius = 0f,
            backgroundColorArgb = backgroundColor,
            backgroundEffectIntensity = 100f,
            backgroundEffectType = backgroundEffect,
            modifier = modifier,
            footer = {
                renderFooter(sheet, isDarkTheme)
            },
        )
    }

    @Composable
    fun renderHeaderImages(header: BottomSheetHeader, isDarkTheme: Boolean, modifier: Modifier) {
        val density = LocalDensity.current

        Box(modifier = modifier.paddingHorizontal(scaledDimension(121, density))) {
            // Each image starts centered, and the Box draws later images above earlier ones.
            for ((index, image) in header.floatingImages.withIndex()) {
                var floatingImageModifier: Modifier = Modifier.align(Alignment.Center)

                // With ordinal 2, the first image shifts 24dp left and the second 24dp right,
                // while any further image stays centered. Every other layout type shifts each
                // image 8dp down.
                when (header.floatingImagesLayoutType.ordinal) {
                    2 -> floatingImageModifier = when (index) {
                        0 -> floatingImageModifier.offset { IntOffset(-with(density) { 24.dp.roundToPx() }, 0) }
                        1 -> floatingImageModifier.offset { IntOffset(with(density) { 24.dp.roundToPx() }, 0) }
                        else -> floatingImageModifier
                    }

                    else -> floatingImageModifier = floatingImageModifier.offset { IntOffset(0, with(density) { 8.dp.roundToPx() }) }
                }

                renderFloatingImage(image, isDarkTheme, floatingImageModifier)
            }
        }
    }
}
