/*
 * Renders the share-ETA bottom sheet from a ShareETA model, and passes the view model's action
 * events back into that view model. renderContent casts the view data and hands it to drawSheet.
 * drawSheet picks one of two layouts: a scrollable sheet built from header, items, share data and
 * an optional suggestion row when the model has no map content, or a map sheet that delegates to
 * renderShareEtaSheet otherwise. Both layouts start NearlyExpanded with zero elevation. Both take
 * their background color and effect from the model's background style, resolved against the system
 * dark theme.
 */
package com.calvalio.droid.share_eta

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.shared.screen.repeatOnStarted
import com.calvalio.droid.share_eta.view_model.ShareETAViewModel
import sydeto.java.src.ShareETA
import unnamed.BottomSheetLayout
import unnamed.SheetContentType
import unnamed.backgroundEffect
import androidx.compose.foundation.isSystemInDarkTheme
import unnamed.asColor
import unnamed.rememberVerticalBottomSheet

class ShareETABottomSheetScreen :
    ViperBottomSheetFragment(ShareETAViewModel::class.java) {
    init {
        repeatOnStarted {
            // The cast holds only if getViewModel returns a ShareETAViewModel; any other type
            // throws ClassCastException when the block runs.
            val shareViewModel = getViewModel() as ShareETAViewModel
            // Each event from actionEventFlow is handed straight back to the same view model
            // through forwardActionEvent.
            shareViewModel.actionEventFlow.collect { event -> shareViewModel.forwardActionEvent(event) }
        }
    }

    /**
     * viewData of any type other than ShareETA or null throws ClassCastException here; composer is
     * not used by this override.
     */
    override fun renderContent(viewData: Any?, composer: Composer) {
        drawSheet(viewData as ShareETA?)
    }

    @Composable
    fun drawSheet(model: ShareETA?) {
        // A null model composes nothing, so the fragment shows no sheet until a model arrives.
        if (model == null) return

        val isDarkTheme = isSystemInDarkTheme()
        // A null mapContent is the only thing that selects the scrollable layout; any non-null
        // value selects the map layout.
        if (model.mapContent == null) drawPlaceholderSheet(model, isDarkTheme)
        else drawMapSheet(model, isDarkTheme)
    }

    @Composable
    fun drawPlaceholderSheet(model: ShareETA, isDarkTheme: Boolean) {
        val sheetState = rememberVerticalBottomSheet(TransitBottomSheetValue.NearlyExpanded)
        val density = LocalDensity.current
        // Holds the measured pixel width of the sheet layout; it stays 0 until the first
        // onSizeChanged, so the first frame lays the column out 0dp wide.
        var contentWidth by remember { mutableIntStateOf(0) }
        val backgroundColor = model.backgroundStyle.backgroundColor.asColor(isDarkTheme)
        // One scroll state is shared by the horizontal-scroll Box and every item, so all items see
        // the same horizontal offset.
        val scrollState = rememberScrollState()
        BottomSheetLayout(
            sheetType = SheetContentType.Scrollable,
            sheetContent = @Composable {
                // The onSizeChanged modifier on this layout writes contentWidth, which recomposes
                // the Column below with the measured width.
                ShareETASheetLayoutState(
                    dataProvider = ShareETASheetLayoutState.DataProvider(
                        header = { modifier ->
                            ShareETASheetHeader(
                                model = model.headerSection,
                                isDarkTheme = isDarkTheme,
                                modifier = modifier.localContentColor(backgroundColor.asContentColor())
                            )
                        },
                        itemCount = model.items.size,
                        itemContent = { index ->
                            ShareETASheetItem(
                                model = model.items[index],
                                isDarkTheme = isDarkTheme,
                                scrollState = scrollState,
                            )
                        },
                        shareData = { model.share },
                        suggestions = if (model.useShareSheet) null
                        else {
                            // Built only when useShareSheet is false; otherwise suggestions is
                            // null and no suggestion row is supplied.
                            @Composable {
                                Row(
                                    modifier = Modifier.padding(8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    // Tile color comes from dynamicColors at the same index,
                                    // falling back to the theme primary; for example 3 suggestions
                                    // with 2 dynamic colors give the third tile the primary color,
                                    // and null dynamicColors gives every tile the primary color.
                                    model.suggestions.forEachIndexed { index, image ->
                                        val color =
                                            model.backgroundStyle.dynamicColors?.getOrNull(index)
                                                ?.asColor(isDarkTheme) ?: MaterialTheme.colorScheme.primary
                                        val shape = RoundedCornerShape(12.dp)
                                        Box(
                                            modifier = Modifier.clip(shape)
                                                .background(backgroundStyle = BackgroundStyle.Solid(color))
                                                .padding(8.dp)
                                        ) {
                                            // The icon is tinted with the sheet's background
                                            // color, so it shows in that color on top of the
                                            // colored tile.
                                            DrawColorMatrixImage(
                                                image = image,
                                                modifier = Modifier.size(32.dp),
                                                colorFilter = ColorFilter.tint(
                                                    model.backgroundStyle.backgroundColor.asColor(isDarkTheme)
                                                ),
                                            )
                                        }
                                    }
                                }
                            }
                        },
                    ),
                    modifier = Modifier.onSizeChanged { contentWidth = it.width },
                ) { content ->
                    CompositionLocalProvider(
                        LocalContentColor provides backgroundColor.asContentColor()
                    ) {
                        // A horizontal scroll gives its child unbounded width, so the Column is
                        // pinned to the measured layout width; for example 1080 px at density 3
                        // becomes 360dp.
                        Box(
                            modifier = Modifier.horizontalScroll(scrollState),
                        ) {
                            // The density scope is needed so toDp can convert the pixel width.
                            with(density) {
                                Column(
                                    modifier = Modifier.width(contentWidth.toDp()),
                                    content = content,
                                )
                            }
                        }
                    }
                }
            },
            bottomSheetState = sheetState,
            elevation = 0.dp,
            backgroundColor = backgroundColor,
            backgroundEffect = model.backgroundStyle.backgroundEffect.run { backgroundEffect(isDarkTheme) },
        )
    }

    @Composable
    fun drawMapSheet(model: ShareETA, isDarkTheme: Boolean) {
        val sheetState = rememberVerticalBottomSheet(TransitBottomSheetValue.NearlyExpanded)
        // The let only guards a null mapContent; in that case the sheet has no content, though it
        // keeps its background.
        BottomSheetLayout(
            sheetType = SheetContentType.Map,
            sheetContent = { model.mapContent?.let { content -> renderShareEtaSheet(content, isDarkTheme) } },
            bottomSheetState = sheetState,
            elevation = 0.dp,
            backgroundColor = model.backgroundStyle.backgroundColor.asColor(isDarkTheme),
            backgroundEffect = model.backgroundStyle.backgroundEffect.run { backgroundEffect(isDarkTheme) },
        )
    }
}
