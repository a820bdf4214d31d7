/*
 * Draws one nearby-service cell around caller-supplied content, taking its colors, spacing, pages,
 * image and tap action from the NearbyServiceCell. The outer modifier chain adds a tap handler
 * (only when the cell has an action), the background and the top padding. When a PagerState is
 * passed, the same chain also adds the screen-reader text and a page-advance action. Inside,
 * children are hidden from accessibility and stacked as content, then an optional page indicator,
 * then an optional corner image. A spacer follows, and a divider is pinned to the bottom.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Divider
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.google.common.collect.ImmutableList
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.NearbyServiceCell
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.util.TextViewUtils

import dimens.scaledDp

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ServiceCellCompose(
    nearbyServiceCell: NearbyServiceCell,
    userPerformedAction: (UserAction?) -> Unit,
    userSelectPage: (String, Int) -> Unit,
    minimizeGOHeight: Dp,
    pagerState: PagerState? = null,
    changePageAccessibilityLabel: String? = null,
    modifier: Modifier = Modifier,
    content: @Composable (BoxScope.() -> Unit),
) {
    // Remembered scope, so the page scroll launched from the accessibility action survives
    // recomposition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Colors are resolved against the current context, so they can differ by configuration such as
    // theme.
    val textColorPrimary = Color(nearbyServiceCell.accentColor.get(context))
    val backgroundColor = Color(nearbyServiceCell.backgroundColor.get(context))
    val dividerColor = Color(nearbyServiceCell.separatorColor.get(context))
    val pages = nearbyServiceCell.pages
    val nameCount = nearbyServiceCell.pages.size
    // Rebuilt only when the pages reference or page count changes; a null page name becomes an
    // empty string so the list still has one entry per page, e.g. names "A", null, "C" give ["A",
    // "", "C"].
    val paginationNameList by remember(pages, nameCount) {
        derivedStateOf {
            ImmutableList.copyOf(Array(nearbyServiceCell.pages.size) { i ->
                nearbyServiceCell.pages[i].name ?: ""
            })
        }
    }

    val action = nearbyServiceCell.action
    // With no action, no click handling or ripple is added at all.
    val clickable =
        if (action == null) modifier else modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(),
        ) { userPerformedAction(action) }
    // topPadding is read as sp, so the gap grows with the user's font scale rather than staying a
    // fixed dp.
    val topOffset = with(LocalDensity.current) { nearbyServiceCell.topPadding.sp.toDp() }
    // Order matters: the click area is outermost, and the background is applied before the
    // padding, so both cover the padded strip too.
    var cellModifier =
        clickable
            .background(backgroundColor)
            .padding(top = topOffset)
    if (pagerState != null) {
        val haptic = LocalHapticFeedback.current
        cellModifier = cellModifier.semantics(mergeDescendants = false) {
            contentDescription =
                if (pagerState.currentPage >= 0 && nearbyServiceCell.pages.size > 0) {
                    TextViewUtils.format(
                        nearbyServiceCell.pages[pagerState.currentPage].title,
                        true, true, context
                    )
                } else {
                    ""
                }
            // The page-advance action is offered only when a label is supplied and there is more
            // than one page to move to.
            if (changePageAccessibilityLabel != null && nearbyServiceCell.pages.size > 1) {
                // Lets accessibility users cycle to the next page
                customActions = listOf(
                    CustomAccessibilityAction(changePageAccessibilityLabel) {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // Wraps to the first page, e.g. with 3 pages and current page 2, (2 + 1) %
                        // 3 = 0.
                        val nextPage = (pagerState.currentPage + 1) % nearbyServiceCell.pages.size
                        // The caller is told the new page before the pager moves, keyed by the
                        // cell id.
                        userSelectPage(nearbyServiceCell.id, nextPage)
                        // scrollToPage suspends, so it runs in the remembered scope; it jumps
                        // without animation.
                        coroutineScope.launch {
                            pagerState.scrollToPage(nextPage)
                        }
                        // Returning true reports the action as handled.
                        true
                    }
                )
            }
        }
    }

    Box(
        modifier = cellModifier,
    ) {
        // The children are hidden from accessibility services
        Column(
            modifier = Modifier.clearAndSetSemantics { },
        ) {
            Box {
                content()

                // The indicator needs both page names and a pager to track.
                if (paginationNameList.isNotEmpty() && pagerState != null) {
                    // The active dot uses the accent color and inactive dots use the same color at
                    // 20% alpha.
                    ImageHorizontalPagerIndicator(
                        pagerState,
                        paginationNameList,
                        nearbyServiceCell.useImageIndicator,
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 10.dp),
                        textColorPrimary,
                        textColorPrimary.copy(alpha = 0.2f),
                        4.dp,
                        4.dp,
                    )
                }

                // zIndex 2 keeps the image drawn above the content and indicator in this Box.
                nearbyServiceCell.image?.let {
                    ImageViewModelCompose(
                        it,
                        Modifier
                            .padding(6.dp)
                            .size(scaledDp(12))
                            .align(Alignment.TopEnd)
                            .zIndex(2f),
                    )
                }
            }

            // Reserves minimizeGOHeight of empty space below the content.
            Spacer(
                modifier = Modifier.height(minimizeGOHeight)
            )
        }

        // Sits in the outer Box, so it overlays the bottom edge; a 0.dp thickness is the Material
        // hairline, drawn one pixel thick.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = dividerColor,
            thickness = 0.dp,
        )
    }
}
