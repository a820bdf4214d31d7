package com.calvalio.droid.search.views;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.DerivedStateOwner;
import unnamed.MutableValue;
import unnamed.SearchCallbacks;

/**
 * A search field's text effect, started again for each field id and view state: the field's edits
 * go to the screen. The field's text is read through the latest field state.
 */
public final class SearchViewComposableKt$SearchTextFieldComposable$1$1 implements BinaryInvoker {
    public final MutableValue state;
    public final SearchCallbacks callbacks;
    public final SearchViewState viewState;
    public final SearchTextField model;

    public SearchViewComposableKt$SearchTextFieldComposable$1$1(MutableValue state, SearchCallbacks callbacks, SearchViewState viewState, SearchTextField model, Continuation continuation) {
        this.state = state;
        this.callbacks = callbacks;
        this.viewState = viewState;
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The field's current text, as a text field value, each time it is read.
        DerivedStateOwner<TextFieldValue> text = () -> new TextFieldValue(((TextFieldState) this.state.getValue()).getText().toString(), ((TextFieldState) this.state.getValue()).getSelection());
        return SearchViewComposableKt.searchTextFieldCollect(text, this.callbacks, this.viewState, this.model, (Continuation) continuation);
    }
}
