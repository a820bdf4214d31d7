package com.calvalio.droid.search.views;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.SearchCallbacks;

/** The search view's scroll effect, started again when the header's state changes: the expanded header scrolls into place. */
public final class SearchViewComposableKt$SearchViewComposable$3$1 implements BinaryInvoker {
    public final SearchViewState viewState;
    public final SearchCallbacks callbacks;

    public SearchViewComposableKt$SearchViewComposable$3$1(SearchViewState viewState, SearchCallbacks callbacks, Continuation continuation) {
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SearchViewComposableKt.searchViewScroll(this.viewState, this.callbacks, (Continuation) continuation);
    }
}
