package com.calvalio.droid.nearby.ui;

import sydeto.java.src.NearbyServiceCell;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ne4;

/**
 * Advances the pager one page, wrapping to the first page after the last, with a long-press haptic
 * feedback first, as the View cell's long press does. It reports the new index, then animates the
 * scroll in a coroutine.
 */
public final class PageAdvanceAction implements ne4 {
    public final HapticFeedback controller;
    public final androidx.compose.foundation.pager.d pagerState;
    public final NearbyServiceCell serviceCell;
    public final Function2 onPageSelected;
    public final CoroutineScope coroutineScope;

    public PageAdvanceAction(HapticFeedback controller, androidx.compose.foundation.pager.d pagerState, NearbyServiceCell serviceCell, Function2 onPageSelected, CoroutineScope coroutineScope) {
        this.controller = controller;
        this.pagerState = pagerState;
        this.serviceCell = serviceCell;
        this.onPageSelected = onPageSelected;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // 0 is HapticFeedbackType.LongPress.
        HapticFeedbacks.perform(this.controller, 0);
        androidx.compose.foundation.pager.d pagerState2 = this.pagerState;
        int nextPage = pagerState2.d.currentPage() + 1;
        NearbyServiceCell nearbyServiceCell = this.serviceCell;
        // Wrap around to the first page after the last one
        final int size = nextPage % nearbyServiceCell.getPages().size();
        // The callback receives the wrapped index before the scroll animation is launched.
        this.onPageSelected.invoke(nearbyServiceCell.getServiceId(), Integer.valueOf(size));
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> pagerState2.animateScrollToPage(size, 0.0F, continuation));
        // The result is always TRUE.
        return Boolean.TRUE;
    }
}
