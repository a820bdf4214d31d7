package com.calvalio.droid.search.view_model;

import com.calvalio.droid.search.service.SearchBusinessService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SearchViewModel.updateTextField launches: hands the field's new text and cursor
 * to the search module.
 */
public final class SearchViewModel$updateTextField$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SearchViewModel viewModel;
    public final int cursor;
    public final String text;

    public SearchViewModel$updateTextField$1(SearchViewModel viewModel, int cursor, String text, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.cursor = cursor;
        this.text = text;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ((SearchBusinessService) this.viewModel.protocolService).updateTextField(this.cursor, this.text);
        return kotlin.Unit.INSTANCE;
    }
}
