/*
 * Draws a row of page indicators for a horizontal pager, one per entry in a list of image names:
 * an empty or null name draws a filled shape, and any other name draws a tinted drawable icon. The
 * active color stays on the current page until the swipe offset reaches half a page, then moves to
 * the target page. A wrapper either shows the row all the time or fades it in only while the pager
 * sits between pages. A favorites variant turns FavoriteType values into image names before
 * passing them on. All three read the same PagerState, but the number of indicators comes from the
 * list, not from the pager.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calvalio.droid.nearby.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.common.collect.ImmutableList
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Placemark.FavoriteType
import com.calvalio.droid.shared.util.DrawableUtils
import kotlin.math.abs

@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageImageNames: ImmutableList<String?>,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    iconSize: Dp = 10.dp,
    spacing: Dp = 6.dp,
    indicatorShape: Shape = CircleShape,
) {
    // Wrapped in derivedStateOf so readers recompose only when the boolean flips, not on every
    // scroll frame. A fraction of 0.3 or -0.3 gives true, and exactly 0.5 gives false.
    val absoluteLessThanMiddle by remember { derivedStateOf { abs(pagerState.currentPageOffsetFraction) < 0.5f } }
    // Holds the current page index as an Int, which is compared with each row index below.
    val isCurrentPage by remember { derivedStateOf { pagerState.currentPage } }
    // The page the pager is moving toward, which is the same as the current page while it is at
    // rest.
    val targetPage by remember { derivedStateOf { pagerState.targetPage } }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row index stands for the page index, so the list order must match the pager's page
        // order.
        pageImageNames.forEachIndexed { index, name ->
            // Highlight the current page until the swipe passes the middle, then the target page
            val color =
                if (isCurrentPage == index && absoluteLessThanMiddle || targetPage == index && !absoluteLessThanMiddle) {
                    activeColor
                } else {
                    inactiveColor
                }
            // Shapes use indicatorWidth by indicatorHeight, while icons use the square iconSize,
            // so mixed rows can have items of different sizes.
            if (name.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .size(indicatorWidth, indicatorHeight)
                        .background(color, indicatorShape)
                )
            } else {
                // The drawable is looked up by name from the current context on each composition.
                // It is tinted with the same color as the shapes, so icons follow the same active
                // and inactive rule.
                Image(
                    painter = rememberDrawablePainter(drawable = DrawableUtils.getDrawable(LocalContext.current, name)),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(color),
                )
            }
        }
    }
}

@Composable
fun ImageHorizontalPagerIndicator(
    pagerState: PagerState,
    pageImageNames: ImmutableList<String?>,
    isPageIndicatorVisible: Boolean = true,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    iconSize: Dp = 10.dp,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // True only while the pager sits between pages. At rest the fraction is 0, so this is false
    // and the faded row hides.
    val isVisible by remember { derivedStateOf { abs(pagerState.currentPageOffsetFraction) > 0f } }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // When true, the row is always drawn with no animation, and isVisible is never read.
        if (isPageIndicatorVisible) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageImageNames = pageImageNames,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                indicatorWidth = indicatorWidth,
                indicatorHeight = indicatorHeight,
                iconSize = iconSize,
                spacing = spacing,
                indicatorShape = indicatorShape,
            )
        } else {
            // Fades in from 0.4 alpha when a swipe starts. Fades out over 500 ms once the pager
            // settles back to a zero offset.
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(initialAlpha = 0.4f),
                exit = fadeOut(animationSpec = tween(500))
            ) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageImageNames = pageImageNames,
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                    indicatorWidth = indicatorWidth,
                    indicatorHeight = indicatorHeight,
                    iconSize = iconSize,
                    spacing = spacing,
                    indicatorShape = indicatorShape,
                )
            }
        }
    }
}

@Composable
fun FavoriteImageHorizontalPagerIndicator(
    pagerState: PagerState,
    favoriteTypes: Array<FavoriteType>,
    isPageIndicatorVisible: Boolean = true,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    iconSize: Dp = 10.dp,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // NONE entries and any null icon name map to an empty name, which draws a plain shape, so
    // this list never holds a null. For the preview's HOME, WORK, NONE, NONE it has four entries.
    val pageImageNames = favoriteTypes.map {
        if (it == FavoriteType.NONE) "" else it.transitAsset ?: ""
    }
    // Guava's ImmutableList.copyOf throws on null elements, which the mapping above rules out.
    ImageHorizontalPagerIndicator(
        pagerState = pagerState,
        pageImageNames = ImmutableList.copyOf(pageImageNames),
        isPageIndicatorVisible = isPageIndicatorVisible,
        modifier = modifier,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        indicatorWidth = indicatorWidth,
        indicatorHeight = indicatorHeight,
        iconSize = iconSize,
        spacing = spacing,
        indicatorShape = indicatorShape,
    )
}

@Preview
@Composable
private fun ImageHorizontalPagerIndicatorPreview() {
    val favoriteTypes = arrayOf(
        FavoriteType.HOME,
        FavoriteType.WORK,
        FavoriteType.NONE,
        FavoriteType.NONE,
    )
    TransitComposeTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // The preview passes no explicit page count to rememberPagerState. The page count goes
            // to HorizontalPager instead.
            val pagerState = rememberPagerState()

            // pageCount is 4 here, and the indicator gets four entries, the two NONE entries drawn
            // as plain shapes.
            HorizontalPager(
                pageCount = favoriteTypes.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { }
            // Placed after the pager in the Box so it draws on top of it, centered at the top with
            // 10 dp padding. Because isPageIndicatorVisible keeps its default, the row stays
            // visible even when the pager is at rest.
            FavoriteImageHorizontalPagerIndicator(
                pagerState = pagerState,
                favoriteTypes = favoriteTypes,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 10.dp),
            )
        }
    }
}
