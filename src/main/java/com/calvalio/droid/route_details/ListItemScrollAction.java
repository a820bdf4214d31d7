/*
 * A no-argument callback launches a coroutine in the held scope with the list state and item
 * index. It returns Unit at once, without waiting for that coroutine.
 */
package com.calvalio.droid.route_details;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;

public final class ListItemScrollAction implements Action0 {

    public final LayoutStateHolder scope;

    public final androidx.compose.foundation.lazy.b listState;

    /**
     * The coroutine receives this index unchanged; no range check is done here.
     */
    public final int index;

    public ListItemScrollAction(LayoutStateHolder scope, androidx.compose.foundation.lazy.b listState, int index) {
        this.scope = scope;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        CoroutineUtils.launch(this.scope, null, null, new RouteDetailsScreenKt$RouteDetailsListItems$2$1$1$2$1$7$1$1(this.listState, this.index, null), 3);
        return Unit.INSTANCE;
    }
}
