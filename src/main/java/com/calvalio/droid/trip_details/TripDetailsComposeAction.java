/*
 * A no-argument action that, on each call, builds a fresh coroutine block bound to the trip
 * details screen and passes it with the scope to u88.B, then returns Unit.
 */
package com.calvalio.droid.trip_details;

import kotlin.Unit;

import unnamed.nd2;
import unnamed.ne4;
import unnamed.u88;

public final class TripDetailsComposeAction implements ne4 {
    public final nd2 scope;
    public final TripDetailsScreen screen;

    public TripDetailsComposeAction(nd2 scope, TripDetailsScreen screen) {
        this.scope = scope;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        TripDetailsScreen$ComposeView$8$1$1 composeView = new TripDetailsScreen$ComposeView$8$1$1(this.screen, null);
        u88.B(scope, null, null, composeView, 3);
        return Unit.INSTANCE;
    }
}
