/*
 * Watches the pager state's settled page through snapshotFlow. When a settled page differs from
 * the current selected index and lies inside the pager's page list, that page's select action goes
 * to onPageChanged.
 */
package com.calvalio.droid.route_details;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import sydeto.java.src.RouteDirectionPageItem;
import sydeto.java.src.RouteDirectionPager;
import unnamed.Action1;
import unnamed.BinaryInvoker;
import unnamed.MutableValue;
import unnamed.PagerStateHolder;

/**
 * The route direction pager's settle effect, keyed on the pager state: each page the pager
 * settles on that is not the selected one hands that page's select action to onPageChanged.
 */
public final class RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$5$1 implements BinaryInvoker {
    public final PagerStateHolder pagerState;
    public final MutableValue currentSelectedIndex;
    public final Action1 onPageChanged;
    public final RouteDirectionPager pager;

    public RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$5$1(PagerStateHolder pagerState, MutableValue currentSelectedIndex,
            Action1 onPageChanged, RouteDirectionPager pager, Object continuation) {
        this.pagerState = pagerState;
        this.currentSelectedIndex = currentSelectedIndex;
        this.onPageChanged = onPageChanged;
        this.pager = pager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Integer> collector = (page, cont) -> {
            // The pages are read on each emission, so a list that changed after the effect started
            // is seen.
            List<RouteDirectionPageItem> pages = pager.getPages();
            // The size check skips a settled page past the end of a shorter list, for example page
            // 3 when only 3 pages exist. An equal index sends nothing, so settling on the page
            // already selected is not reported again.
            if (!page.equals(currentSelectedIndex.getValue()) && page < pages.size()) {
                onPageChanged.invoke(pages.get(page).getSelectPageAction());
            }
            return Unit.INSTANCE;
        };
        // snapshotFlow does not complete on its own, so collect suspends until the effect's
        // coroutine is cancelled.
        return androidx.compose.runtime.FlowsKt.snapshotFlow(pagerState::getSettledPage).collect(collector, (Continuation) continuation);
    }
}
