package com.calvalio.droid.royale.view_model;

import com.calvalio.droid.royale.service.AvatarPickerBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Started with the view model: each search query goes to the business service, an empty query at
 * once and any other only once no newer query came for searchDebounceMillis.
 */
public final class AvatarPickerViewModel$initSearch$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AvatarPickerViewModel viewModel;

    public AvatarPickerViewModel$initSearch$1(AvatarPickerViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector<String> searcher = (query, cont) -> {
            ((AvatarPickerBusinessService) viewModel.protocolService).search(query);
            return Unit.INSTANCE;
        };
        return FlowKt.debounce(viewModel.searchQueryFlow,
                (String query) -> query.isEmpty() ? 0L : (long) viewModel.searchDebounceMillis)
                .collect(searcher, continuation);
    }
}
