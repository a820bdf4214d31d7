/*
 * A single-argument callback for a UserAction launches a coroutine on the host list state in the
 * held scope, then forwards the same action to the delegate.
 */
package com.calvalio.droid.route_details;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;
import unnamed.ScrollableListState;

public final class UserActionHandler implements Action1 {

    public final LayoutStateHolder scope;

    public final Action1 delegate;

    public final ScrollableListState host;

    public UserActionHandler(LayoutStateHolder scope, Action1 delegate, ScrollableListState host) {
        this.scope = scope;
        this.delegate = delegate;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        UserAction userAction = (UserAction) obj;
        // A null action throws NullPointerException here, before anything is launched or
        // delegated; a non-UserAction argument already fails the cast above.
        userAction.getClass();
        CoroutineUtils.launch(this.scope, null, null, new RouteDetailsScreenKt$RouteDetailsHeader$3$1$1$1$1(this.host, null), 3);
        this.delegate.invoke(userAction);
        return Unit.INSTANCE;
    }
}
