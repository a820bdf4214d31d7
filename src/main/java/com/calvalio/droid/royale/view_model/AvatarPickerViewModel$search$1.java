/*
 * Suspending block that emits one search query into the view model's searchQueryFlow, where the
 * initSearch collector debounces it before it reaches the service.
 */
package com.calvalio.droid.royale.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Hands a search query to the debounced search the view model started (initSearch). */
public final class AvatarPickerViewModel$search$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AvatarPickerViewModel viewModel;
    public final String query;

    public AvatarPickerViewModel$search$1(AvatarPickerViewModel viewModel, String query, Continuation continuation) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // emit may suspend; its return value is passed straight back so the caller's coroutine
        // resumes once the query is taken.
        return viewModel.searchQueryFlow.emit(query, continuation);
    }
}
