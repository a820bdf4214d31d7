package com.calvalio.droid.search;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The search screen's edit loop, launched by its action handler in the screen's lifecycle scope:
 * the handler's field edits go to the search module after the handler's wait.
 */
public final class SearchScreen$loadViews$1$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SearchActionHandler actionHandler;
    public final long delayMillis;
    public final SearchScreen screen;

    public SearchScreen$loadViews$1$1(SearchActionHandler actionHandler, long delayMillis, SearchScreen screen, Continuation<?> continuation) {
        this.actionHandler = actionHandler;
        this.delayMillis = delayMillis;
        this.screen = screen;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return this.screen.loadViews(this.actionHandler, this.delayMillis, continuation);
    }
}
