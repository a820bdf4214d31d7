package com.calvalio.droid.search.views;

import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.SearchCallbacks;

/** The search view's focus effect, started again for each focus event: a focused field loses the focus. */
public final class SearchViewComposableKt$SearchViewComposable$2$1 implements BinaryInvoker {
    public final SearchCallbacks callbacks;
    public final FocusManager focusManager;

    public SearchViewComposableKt$SearchViewComposable$2$1(SearchCallbacks callbacks, FocusManager focusManager, Continuation continuation) {
        this.callbacks = callbacks;
        this.focusManager = focusManager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SearchViewComposableKt.searchViewClearFocus(this.callbacks, this.focusManager, (Continuation) continuation);
    }
}
