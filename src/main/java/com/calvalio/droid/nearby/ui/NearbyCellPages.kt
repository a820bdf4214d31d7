package com.calvalio.droid.nearby.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import com.calvalio.droid.shared.util.smartStringToPlainText
import kotlin.math.abs
import sydeto.java.src.FollowingPill
import sydeto.java.src.LoadingState
import sydeto.java.src.NearbyPaywallCell
import sydeto.java.src.NearbyRideshareCell
import sydeto.java.src.NearbyRidesharePage
import sydeto.java.src.NearbySharingSystemCell
import sydeto.java.src.NearbySharingSystemPage
import unnamed.NearbyItemContent
import unnamed.PagerColors

// How far a page is from the pager's scroll position, as the opacity it is drawn with: the page
// in view is opaque and one a whole page away is transparent.
private fun pageAlpha(position: Float, page: Int): Float = (1.0f - abs(position - page)).coerceIn(0.0f, 1.0f)

/**
 * The following pill's body, as the nearby screen's NearbyItemContent (case 0) draws it: its label,
 * then the broadcasters' avatars, which animate in when shouldAnimateIn.
 */
@Composable
fun FollowingPillContent(pill: FollowingPill, isDark: Boolean, shouldAnimateIn: Boolean) {
    NearbyItemContent(pill, isDark, shouldAnimateIn, 0).invoke(currentComposer, 0)
}

/**
 * The rideshare cell's pages on the cell's background, each drawn by the rideshare page composable
 * (its first product's logo, labels and request button). A tap on a button counts as an
 * interaction before its action is sent.
 */
@Composable
fun RideshareCellPages(
    background: Color,
    pagerState: PagerState,
    cell: NearbyRideshareCell,
    foreground: Color,
    onAction: (Any) -> Unit,
    pageOffset: MutableState<Float>,
    onInteraction: () -> Unit,
) {
    HorizontalPager(pagerState) { index ->
        val page = cell.pages[index] as? NearbyRidesharePage ?: return@HorizontalPager
        unnamed.NearbyRidesharePage(
            page,
            foreground,
            cell.pages.size,
            pagerState,
            { action ->
                onInteraction()
                onAction(action)
            },
            LoadingState.Loaded,
            Modifier.fillMaxWidth().background(background).alpha(pageAlpha(pageOffset.value, index)),
        )
    }
}

/** The paywall cell's pages, each drawn by NearbyPageCompose in the colours of the scroll position. */
@Composable
fun PaywallCellPages(
    cell: NearbyPaywallCell,
    pagerState: PagerState,
    isDark: Boolean,
    onAction: (Any) -> Unit,
    colors: PagerColors,
    scrollPosition: MutableFloatState,
    onInteraction: () -> Unit,
) {
    HorizontalPager(pagerState) { index ->
        NearbyPageCompose(
            cell.pages[index],
            index,
            pagerState,
            isDark,
            { action ->
                onInteraction()
                onAction(action)
            },
            1.0f,
            colors.spinningRays,
            Modifier.fillMaxWidth().background(colors.background()).alpha(pageAlpha(scrollPosition.floatValue, index)),
        )
    }
}

/** The sharing system cell's pages: each station page with its info and its button. */
@Composable
fun SharingSystemCellPages(
    pagerState: PagerState,
    cell: NearbySharingSystemCell,
    density: Density,
    foreground: Color,
    onAction: (Any) -> Unit,
    pageScale: Float,
) {
    HorizontalPager(pagerState) { index ->
        val page = cell.pages[index] as? NearbySharingSystemPage ?: return@HorizontalPager
        SharingSystemPageCompose(page, foreground, onAction, pageScale, Modifier, Modifier)
    }
}

/** The cell is described by the page in view: its accessibility label, if it has one. */
fun SemanticsPropertyReceiver.pageSemantics(cell: NearbySharingSystemCell, pagerState: PagerState, context: Context) {
    val label = cell.pages.getOrNull(pagerState.currentPage)?.accessibility?.label ?: return
    contentDescription = smartStringToPlainText(label, true, false, context) ?: ""
}
