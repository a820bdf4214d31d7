/*
 * Holds the view model, field id and text captured when the update is launched. Invoking it with
 * the coroutine's scope passes the text to the search business service, held as the view model's
 * protocol service, and completes at once.
 */
package com.calvalio.droid.search.view_model;

import com.calvalio.droid.search.service.SearchBusinessService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SearchViewModel.updateTextField launches: hands the new text of the field with this id
 * to the search module.
 */
public final class SearchViewModel$updateTextField$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SearchViewModel viewModel;
    public final int fieldId;
    public final String text;

    public SearchViewModel$updateTextField$1(SearchViewModel viewModel, int fieldId, String text, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.fieldId = fieldId;
        this.text = text;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ((SearchBusinessService) this.viewModel.protocolService).updateTextField(this.fieldId, this.text);
        // Nothing here suspends, so Unit is returned directly.
        return kotlin.Unit.INSTANCE;
    }
}
