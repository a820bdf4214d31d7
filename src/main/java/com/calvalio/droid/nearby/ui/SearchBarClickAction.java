/*
 * Click handler that runs a plain action at once and then launches a SearchBarClickTask on the
 * given scope, passing it the callback and the UserAction.
 */
package com.calvalio.droid.nearby.ui;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;

public final class SearchBarClickAction implements Action0 {
    public final Action0 action;
    public final CoroutineScope scope;
    public final Action1 callback;
    public final UserAction userAction;

    public SearchBarClickAction(Action0 action, CoroutineScope coroutineScope, Action1 callback, UserAction userAction) {
        this.action = action;
        this.scope = coroutineScope;
        this.callback = callback;
        this.userAction = userAction;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        // The action finishes on the caller's thread before the task is launched, so its effects
        // are in place before the task can run.
        this.action.invoke();
        CoroutineUtils.launch(this.scope, null, null, new SearchBarClickTask(this.callback, this.userAction, null), 3);
        return Unit.INSTANCE;
    }
}
