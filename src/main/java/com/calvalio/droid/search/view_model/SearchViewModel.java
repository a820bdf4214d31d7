package com.calvalio.droid.search.view_model;

import kotlinx.coroutines.Dispatchers;

import android.app.Application;

import com.calvalio.droid.search.service.SearchBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlinx.coroutines.flow.b;
import kotlinx.coroutines.flow.f;

import unnamed.BufferedFlowWrapper;
import unnamed.CoroutineUtils;
import unnamed.Logger2;
import unnamed.SharingPolicies;

public final class SearchViewModel extends BaseViewModel {
    public BufferedFlowWrapper searchResults;
    public b suggestions;

    public SearchViewModel(Application application) {
        super(application, new SearchBusinessService(Dispatchers.getDefault()));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void onStart() {
        super.onStart();
        // Both flows must exist to skip setup. If either one is null, both are created again and
        // any existing one is replaced.
        if (this.searchResults != null && this.suggestions != null) {
            return;
        }
        SearchBusinessService businessService = (SearchBusinessService) this.service;
        // Search results are shared in the view model scope, while suggestions are stored exactly
        // as the service returns them.
        this.searchResults = f.v(businessService.searchResultsFlow(), Logger2.scopeOf(this), SharingPolicies.DEFAULT, null);
        this.suggestions = businessService.suggestionsFlow();
    }

    public final void updateTextField(int cursor, String text) {
        // Throws NullPointerException on null text before any coroutine is launched.
        text.getClass();
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new SearchViewModel$updateTextField$1(this, cursor, text, null), 3);
    }
}
