package com.calvalio.droid.route_details;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.Action1;
import unnamed.LayoutStateHolder;

/**
 * The route details' direction pager callback: a newly settled direction's select action goes to
 * onAction, and the ETA cards below scroll back to their first card for the new direction.
 */
final class DirectionPageChangeHandler implements Action1 {
    private final LayoutStateHolder coroutineScope;
    private final Action1 onAction;
    private final ScrollState scrollState;

    DirectionPageChangeHandler(LayoutStateHolder coroutineScope, Action1 onAction, ScrollState scrollState) {
        this.coroutineScope = coroutineScope;
        this.onAction = onAction;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object action) {
        onAction.invoke(action);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineScope.getLayoutState()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        return scrollState.scrollTo(0, (Continuation) continuation);
                    }
                });
        return Unit.INSTANCE;
    }
}
