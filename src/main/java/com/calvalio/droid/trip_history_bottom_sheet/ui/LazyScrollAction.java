/*
 * Starts a scroll coroutine when invoked and returns Unit without waiting for it. The coroutine
 * runs in a CoroutineScope built from the holder's getLayoutState(), with an empty context and
 * default start. An actionType of 0 calls scrollStatsCardIntoView and any other value calls
 * scrollBarGraphItemIntoView, each with the stored list state and index.
 */
package com.calvalio.droid.trip_history_bottom_sheet.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.LayoutStateHolder;
import unnamed.ne4;

public final class LazyScrollAction implements ne4 {
    public final byte actionType;
    public final LayoutStateHolder scope;
    public final LazyListState lazyListState;
    public final int index;

    public LazyScrollAction(LayoutStateHolder scope, LazyListState lazyListState, int index, byte actionType) {
        this.actionType = actionType;
        this.scope = scope;
        this.lazyListState = lazyListState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte type = this.actionType;
        int targetIndex = this.index;
        LazyListState listState = this.lazyListState;
        LayoutStateHolder coroutineScope = this.scope;
        // Fields are copied to locals first so the lambdas capture those values rather than this;
        // every non-zero actionType takes the default branch.
        switch (type) {
            case 0:
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineScope.getLayoutState()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<Object, Object, Object>) (scope, continuation) -> ScrollStatsCardIntoViewKt.scrollStatsCardIntoView(listState, targetIndex, (Continuation) continuation));
                // The Job returned by launch is not kept, so Unit comes back before the scroll has
                // run.
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineScope.getLayoutState()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<Object, Object, Object>) (scope, continuation) -> ScrollBarGraphItemIntoViewKt.scrollBarGraphItemIntoView(listState, targetIndex, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
