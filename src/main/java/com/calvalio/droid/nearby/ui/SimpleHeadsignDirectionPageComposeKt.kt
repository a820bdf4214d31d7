/*
 * Lays out one nearby direction as a row, with the title and subtitle in a column on the left and
 * the schedule item on the right. SimpleHeadsignDirection does the layout.
 * SimpleHeadsignDirectionPageCompose is the pager variant: it computes pagerTransition for its
 * page and passes it as the schedule item's modifier, so only the schedule item animates while the
 * text stays still. serviceNameHeight arrives in pixels and is converted to dp for padding.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.shared.model.cpp.nearby.SimpleHeadsignDirectionPage
import com.calvalio.droid.shared.ui.SmartStringComposable

import dimens.pxToDp
import dimens.scaledDp

/**
 * page and pagerState only feed pagerTransition. All other arguments pass through unchanged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SimpleHeadsignDirectionPageCompose(
    simpleDirectionPage: SimpleHeadsignDirectionPage,
    smallForegroundColor: Color,
    largeForegroundColor: Color,
    page: Int,
    pagerState: PagerState,
    serviceNameHeight: Int,
    modifier: Modifier = Modifier,
) {
    SimpleHeadsignDirection(
        simpleDirectionPage = simpleDirectionPage,
        smallForegroundColor = smallForegroundColor,
        largeForegroundColor = largeForegroundColor,
        serviceNameHeight = serviceNameHeight,
        modifier = modifier,
        scheduleItemModifier = pagerTransition(page, pagerState)
    )
}

/**
 * scheduleItemModifier defaults to an empty Modifier, which is what the previews rely on.
 */
@Composable
fun SimpleHeadsignDirection(
    simpleDirectionPage: SimpleHeadsignDirectionPage,
    smallForegroundColor: Color,
    largeForegroundColor: Color,
    serviceNameHeight: Int,
    modifier: Modifier = Modifier,
    scheduleItemModifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then wrapContentWidth and a 12dp start inset are added on
    // top of it.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width left over after the schedule item is
        // measured. serviceNameHeight is converted with pxToDp, and the previews supply it as
        // ViewUtils.dpToPx(51).
        Column(
            // Top padding matches the service name height
            modifier = Modifier
                .padding(top = pxToDp(serviceNameHeight), bottom = 13.dp)
                .weight(1f)
        ) {
            // The 8dp end padding keeps the title off the schedule item when the title fills its
            // width.
            SmartStringComposable(
                text = simpleDirectionPage.title,
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.body1.copy(
                    color = smallForegroundColor,
                    lineHeight = 20.sp
                )
            )

            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                SmartStringComposable(
                    text = simpleDirectionPage.subtitle,
                    style = MaterialTheme.typography.caption.copy(color = smallForegroundColor),
                )
            }
        }

        // scheduleItemModifier is applied first, so the pager transition wraps the baseline
        // alignment and padding. Non-compact items get scaledDp(8) bottom padding and compact ones
        // get none.
        ScheduleItemComposable(
            item = simpleDirectionPage.scheduleItem,
            modifier = scheduleItemModifier
                .alignByBaseline()
                .padding(bottom = if (!simpleDirectionPage.scheduleItem.isCompact) scaledDp(8) else 0.dp),
            smallForegroundColor = smallForegroundColor,
            largeForegroundColor = largeForegroundColor
        )
    }
}
