package com.calvalio.droid.trip_history_bottom_sheet.ui;

import kotlin.Unit;

import unnamed.CoroutineLaunchers;
import unnamed.LayoutStateHolder;
import unnamed.ne4;

/**
 * Runs one of two list-scroll coroutines in the given scope. actionType selects which one, and
 * index is the list position to scroll to.
 */
public final class LazyScrollAction implements ne4 {
    public final byte actionType;
    public final LayoutStateHolder scope;
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final int index;

    public LazyScrollAction(LayoutStateHolder scope, androidx.compose.foundation.lazy.b lazyListState, int index, byte actionType) {
        this.actionType = actionType;
        this.scope = scope;
        this.lazyListState = lazyListState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte type = this.actionType;
        int targetIndex = this.index;
        androidx.compose.foundation.lazy.b listState = this.lazyListState;
        LayoutStateHolder coroutineScope = this.scope;
        switch (type) {
            case 0:
                CoroutineLaunchers.B(coroutineScope, null, null, new StatsCardsRowComposeKt$StatsCardsRowCompose$1$1$2$1$1$1(listState, targetIndex, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLaunchers.B(coroutineScope, null, null, new TripHistoryBarGraphComposeKt$TripHistoryBarGraphCompose$2$1$1$1$2$1$1$1(listState, targetIndex, null), 3);
                return Unit.INSTANCE;
        }
    }
}
