/*
 * Reports leaderboard page appearance to a leaderboard service built on the global scope. Each of
 * the two calls launches its own coroutine, carrying the page number, in the scope Logger2.scopeOf
 * gives for this view model, so nothing here orders them.
 */
package com.calvalio.droid.royale.view_model;

import kotlinx.coroutines.GlobalScope;

import android.app.Application;

import com.calvalio.droid.royale.service.LeaderboardBusinessService;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class LeaderboardViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public LeaderboardViewModel(Application application) {
        super(application, new LeaderboardBusinessService(GlobalScope.INSTANCE));
    }

    public final void pageWillAppear(int page) {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new LeaderboardViewModel$pageWillAppear$1(this, page, null), 3);
    }

    public final void pageDidAppear(int page) {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new LeaderboardViewModel$pageDidAppear$1(this, page, null), 3);
    }
}
