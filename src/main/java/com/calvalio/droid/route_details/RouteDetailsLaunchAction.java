/*
 * A no-argument callback starts a coroutine for the route details screen in the held scope. It
 * returns Unit immediately, so the caller never waits on that work.
 */
package com.calvalio.droid.route_details;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;

public final class RouteDetailsLaunchAction implements Action0 {

    public final LayoutStateHolder scope;

    public final RouteDetailsScreen screen;

    public RouteDetailsLaunchAction(LayoutStateHolder scope, RouteDetailsScreen screen) {
        this.scope = scope;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        CoroutineUtils.launch(this.scope, null, null, new RouteDetailsScreen$ComposeView$4$1$1(this.screen, null), 3);
        return Unit.INSTANCE;
    }
}
