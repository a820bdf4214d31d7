/*
 * Backs the search screen. On first start it shares the search service's results as a state flow
 * in the view model scope and exposes the service's suggestion flow. Each text field edit goes to
 * its own coroutine in that scope.
 */
package com.calvalio.droid.search.view_model;

import kotlinx.coroutines.GlobalScope;

import android.app.Application;

import com.calvalio.droid.search.service.SearchBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;


public final class SearchViewModel extends BaseViewModel {
    public StateFlow searchResults;
    public Flow suggestions;

    public SearchViewModel(Application application) {
        super(application, new SearchBusinessService(GlobalScope.INSTANCE));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void startModelFlow() {
        super.startModelFlow();
        // Both fields are set together below, so once a start has run, later starts leave them as
        // they are.
        if (this.searchResults != null && this.suggestions != null) {
            return;
        }
        SearchBusinessService businessService = (SearchBusinessService) this.protocolService;
        // Eager sharing starts collecting at once and runs until the view model scope ends; the
        // value stays null until the first result arrives.
        this.searchResults = FlowKt.stateIn(businessService.searchResultsFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.suggestions = businessService.suggestionsFlow();
    }

    public final void updateTextField(int fieldId, String text) {
        // A null text throws NullPointerException here, before the launch.
        text.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchViewModel$updateTextField$1(this, fieldId, text, null));
    }
}
