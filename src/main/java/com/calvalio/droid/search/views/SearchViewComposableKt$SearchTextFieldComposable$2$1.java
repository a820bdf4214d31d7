/*
 * Keeps the field model, the screen callbacks, the field's focus requester and its field state for
 * the effect's coroutine. Each run passes them, with the coroutine's continuation, to
 * searchTextFieldFocusRequest, and that suspending call's result is the effect's result.
 */
package com.calvalio.droid.search.views;

import androidx.compose.ui.focus.FocusRequester;

import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.SearchCallbacks;
import unnamed.SearchFieldState;

/** A search field's focus effect, started again when the model's focus changes: a focused field asks for the focus. */
public final class SearchViewComposableKt$SearchTextFieldComposable$2$1 implements BinaryInvoker {
    public final SearchTextField model;
    public final SearchCallbacks callbacks;
    public final FocusRequester focusRequester;
    public final SearchFieldState fieldState;

    public SearchViewComposableKt$SearchTextFieldComposable$2$1(SearchTextField model, SearchCallbacks callbacks, FocusRequester focusRequester, SearchFieldState fieldState, Continuation continuation) {
        this.model = model;
        this.callbacks = callbacks;
        this.focusRequester = focusRequester;
        this.fieldState = fieldState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The helper takes the callbacks before the model, the reverse of the order the
        // constructor stores them in.
        return SearchViewComposableKt.searchTextFieldFocusRequest(this.callbacks, this.model, this.focusRequester, this.fieldState, (Continuation) continuation);
    }
}
