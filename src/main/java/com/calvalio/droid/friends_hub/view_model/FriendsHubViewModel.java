/*
 * View model for the friends hub. It holds a nullable selected-friend flow and an empty
 * friends-list flow and builds a FriendsHubAdapter over itself. In startModelFlow it launches the
 * observer coroutine only the first time.
 */
package com.calvalio.droid.friends_hub.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.friends_hub.service.FriendsHubBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineUtils;
import unnamed.FriendsHubAdapter;

public final class FriendsHubViewModel extends BaseViewModel {
    public final MutableStateFlow selectedFriend;
    public final MutableStateFlow friendsList;
    public final FriendsHubAdapter projectionHandler;
    /**
     * Set once, in startModelFlow, and never cleared in this class.
     */
    public boolean observersAdded;

    public FriendsHubViewModel(Application application) {
        super(application, new FriendsHubBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
        // Starts as null, so any reader of this flow must handle a null selection.
        this.selectedFriend = CoroutineUtils.stateFlow(null);
        this.friendsList = CoroutineUtils.stateFlow(EmptyList.INSTANCE);
        // The adapter is given this while construction is still running, but every field it could
        // read is already assigned.
        this.projectionHandler = new FriendsHubAdapter(this);
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        // The base setup above still runs on every call; only the observer launch is skipped.
        if (observersAdded) {
            return;
        }
        // Set before launching, so a later startModelFlow never starts a second observer coroutine.
        observersAdded = true;
        CoroutineUtils.launch(scope, null, null, new FriendsHubViewModel$addObservers$1(this, null), 3);
    }
}
