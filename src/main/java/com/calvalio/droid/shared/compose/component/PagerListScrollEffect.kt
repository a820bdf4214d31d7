/*
 * Watches the pager's page through a snapshot flow and hands each emitted value to a
 * PagerSnapCollector along with the pager, the height tables, the tab scroll state and the derived
 * tab values. Two refs created here, the last index and the next height, are held by that
 * collector across emissions, so their values carry over from one page to the next. The function
 * suspends for as long as collection runs.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.snapshotFlow
import sydeto.java.src.PagerListContainerComponent
import kotlin.jvm.internal.Ref
import unnamed.Action1
import unnamed.ComposeFunction
import unnamed.DerivedStateOwner
import unnamed.PagerPageSource

// Collects pager page changes and lets the collector adjust heights and tab scrolling.
suspend fun pagerListScrollEffect(
    pagerHeight: FloatState,
    pagerState: Ref.ObjectRef<PagerState>,
    heightArray: Array<Int>,
    maxVisibleArray: Array<Float>,
    scrollHeightDifference: ComposeFunction<Boolean?>?,
    tabScrollState: LazyListState,
    currentPageIndex: DerivedStateOwner,
    userPerformedAction: Action1<*>,
    pagerListContainerComponent: PagerListContainerComponent,
    tabSize: DerivedStateOwner,
    lastTabIndex: DerivedStateOwner,
    firstTabIndex: DerivedStateOwner,
) {
    val lastIndex = Ref.IntRef()
    // -1 lies outside every valid page index, so it cannot match the first real page.
    lastIndex.element = -1
    val nextHeight = Ref.FloatRef()
    // Seeded from the pager height read once at launch; the collector holds this ref rather than a
    // copied float.
    nextHeight.element = pagerHeight.floatValue

    // scrollHeightDifference is forced non-null with !!, so a null argument throws
    // NullPointerException before collection begins.
    snapshotFlow(PagerPageSource(pagerState, 0)).collect(
        PagerSnapCollector(
            pagerState,
            heightArray,
            lastIndex,
            maxVisibleArray,
            nextHeight,
            scrollHeightDifference!!,
            tabScrollState,
            currentPageIndex,
            userPerformedAction,
            pagerListContainerComponent,
            pagerHeight,
            tabSize,
            lastTabIndex,
            firstTabIndex
        )
    )
}
