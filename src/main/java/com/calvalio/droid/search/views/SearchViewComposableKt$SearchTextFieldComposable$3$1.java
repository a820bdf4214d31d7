/*
 * Stores the field model, the callbacks, the view state and the field state captured for the
 * effect. Each run forwards them with the coroutine's continuation to searchTextFieldValueChange
 * and returns whatever that suspending call returns.
 */
package com.calvalio.droid.search.views;

import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.SearchCallbacks;
import unnamed.SearchFieldState;

/** A search field's model effect, started again for each new model: the model's text goes into the field. */
public final class SearchViewComposableKt$SearchTextFieldComposable$3$1 implements BinaryInvoker {
    public final SearchTextField model;
    public final SearchCallbacks callbacks;
    public final SearchViewState viewState;
    public final SearchFieldState fieldState;

    public SearchViewComposableKt$SearchTextFieldComposable$3$1(SearchTextField model, SearchCallbacks callbacks, SearchViewState viewState, SearchFieldState fieldState, Continuation continuation) {
        this.model = model;
        this.callbacks = callbacks;
        this.viewState = viewState;
        this.fieldState = fieldState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The helper's order is callbacks, view state, model, field state, unlike the order the
        // constructor receives them.
        return SearchViewComposableKt.searchTextFieldValueChange(this.callbacks, this.viewState, this.model, this.fieldState, (Continuation) continuation);
    }
}
