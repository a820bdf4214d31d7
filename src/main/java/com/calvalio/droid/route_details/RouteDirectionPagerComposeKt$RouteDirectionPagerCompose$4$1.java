/*
 * Animates the shared pager state to the page held in the remembered selected index. The sync
 * effect writes that index from the pager. The scroll call's own result is returned, so the
 * effect's coroutine can suspend on it.
 */
package com.calvalio.droid.route_details;

import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.PagerStateHolder;

/**
 * The route direction pager's scroll effect, keyed on the remembered selected index: the pager
 * animates to that page.
 */
public final class RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$4$1 implements BinaryInvoker {
    public final PagerStateHolder pagerState;
    public final MutableIntState selectedIndexState;

    public RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$4$1(PagerStateHolder pagerState, MutableIntState selectedIndexState,
            Object continuation) {
        this.pagerState = pagerState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The index is read once, when the effect runs; a later change starts a new run of the
        // keyed effect.
        return pagerState.animateScrollToPage(selectedIndexState.getIntValue(), 0.0F, (Continuation) continuation);
    }
}
