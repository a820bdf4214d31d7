/*
 * A callback launches a coroutine with the list state and target index, then sets the expanded
 * state to false. It does not wait for the launched work to finish.
 */
package com.calvalio.droid.route_details;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;
import unnamed.MutableValue;

public final class ScrollToIndexAction implements Action0 {

    public final LayoutStateHolder scope;

    public final androidx.compose.foundation.lazy.b listState;

    public final int index;

    public final MutableValue expandedState;

    public ScrollToIndexAction(LayoutStateHolder scope, androidx.compose.foundation.lazy.b listState, int index, MutableValue expandedState) {
        this.scope = scope;
        this.listState = listState;
        this.index = index;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        CoroutineUtils.launch(this.scope, null, null, new RouteDetailsScreen$ComposeView$1$1$1(this.listState, this.index, null), 3);
        Boolean boolValueOf = Boolean.FALSE;
        // This runs right after launch returns, before the launched coroutine has necessarily done
        // anything.
        this.expandedState.setValue(boolValueOf);
        return Unit.INSTANCE;
    }
}
