/*
 * Connects the search screen to its view model. Each user action is passed to
 * SearchViewModel.performAction with false as the second argument. The constructor starts a view
 * loading job on the main dispatcher in the screen's lifecycle scope, so the job is cancelled when
 * that lifecycle is destroyed.
 */
package com.calvalio.droid.search;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.calvalio.droid.search.view_model.SearchViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineUtils;
import unnamed.UserActionListener;
import unnamed.ViewLoadTiming;

public final class SearchActionHandler implements UserActionListener {
    public final SearchScreen searchScreen;
    public final MutableStateFlow<Pair<Integer, String>> textFieldState;

    public SearchActionHandler(SearchScreen searchScreen) {
        this.searchScreen = searchScreen;
        // The last edit starts as field 0 with empty text (a pair of field id and text).
        this.textFieldState = CoroutineUtils.mutableFlowOf(new Pair<>(0, ""));
        // The loading job gets 250 ms when ViewLoadTiming.shouldDelay() is true and 0 otherwise.
        long higherEnd = ViewLoadTiming.shouldDelay() ? 250L : 0L;
        SearchScreen ss = this.searchScreen;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ss);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new SearchScreen$loadViews$1$1(this, higherEnd, ss, null), 2);
    }

    @Override
    public final void onUserAction(UserAction ua) {
        ((SearchViewModel) this.searchScreen.getViewModel()).performAction(ua, false);
    }
}
