package com.calvalio.droid.search;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.c;

import com.calvalio.droid.search.view_model.SearchViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Pair;

import kotlinx.coroutines.flow.l0;

import unnamed.CoroutineUtils;
import unnamed.LifecycleBoundScope;
import unnamed.UiContext;
import unnamed.UserActionListener;
import unnamed.ViewLoadTiming;

public final class SearchActionHandler implements UserActionListener {
    public final SearchScreen searchScreen;
    public final l0 textFieldState;

    public SearchActionHandler(SearchScreen searchScreen) {
        this.searchScreen = searchScreen;
        // The text field starts with the cursor at 0 and empty text.
        this.textFieldState = CoroutineUtils.mutableFlowOf(new Pair(0, ""));
        // The view load waits 250 ms when shouldDelay() is true, and otherwise waits 0 ms.
        long higherEnd = ViewLoadTiming.shouldDelay() ? 250L : 0L;
        SearchScreen ss = this.searchScreen;
        LifecycleBoundScope scope = c.d(ss);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // This runs on the main context in the screen's lifecycle scope, so it is tied to the
        // screen rather than to the view model.
        CoroutineUtils.launch(scope, UiContext.main, null, new SearchScreen$loadViews$1$1(this, higherEnd, ss, null), 2);
    }

    @Override
    public final void onUserAction(UserAction ua) {
        ((SearchViewModel) this.searchScreen.getViewModel()).performAction(ua, false);
    }
}
