/*
 * Holds the interaction source, the field's focus flag, the keyboard controller, the callbacks and
 * the field model for the effect's coroutine. Each run hands all five, with the coroutine's
 * continuation, to searchTextFieldFocusCollect and returns that suspending call's result.
 */
package com.calvalio.droid.search.views;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.ButtonTheme;
import unnamed.MutableValue;
import unnamed.SearchCallbacks;

/** A search field's interaction effect, kept for the field's lifetime: its focus changes are recorded. */
public final class SearchViewComposableKt$SearchTextFieldComposable$4$1 implements BinaryInvoker {
    /**
     * The interaction source is typed as ButtonTheme here and passed on to the helper unchanged.
     */
    public final ButtonTheme interactionSource;
    public final MutableValue focusState;
    public final SoftwareKeyboardController keyboardController;
    public final SearchCallbacks callbacks;
    public final SearchTextField model;

    public SearchViewComposableKt$SearchTextFieldComposable$4$1(ButtonTheme interactionSource, MutableValue focusState, SoftwareKeyboardController keyboardController, SearchCallbacks callbacks, SearchTextField model, Continuation continuation) {
        this.interactionSource = interactionSource;
        this.focusState = focusState;
        this.keyboardController = keyboardController;
        this.callbacks = callbacks;
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The arguments go to the helper in the same order the constructor received them; nothing
        // here reads them.
        return SearchViewComposableKt.searchTextFieldFocusCollect(this.interactionSource, this.focusState, this.keyboardController, this.callbacks, this.model, (Continuation) continuation);
    }
}
