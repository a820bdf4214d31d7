/*
 * Flow collector that, on each emitted value, ignores the value, sets the wiggle animation state
 * to true and then calls ScheduledTask.cancel on the held scope.
 */
package com.calvalio.droid.nearby.ui;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import unnamed.LayoutStateHolder;
import unnamed.MutableValue;
import unnamed.ScheduledTask;
import unnamed.ValueCollector;

public final class RouteWiggleCollector implements ValueCollector {
    public final LayoutStateHolder scope;
    public final MutableValue wiggleState;

    public RouteWiggleCollector(LayoutStateHolder coroutineScope, MutableValue mutableState) {
        this.scope = coroutineScope;
        this.wiggleState = mutableState;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object obj, Continuation continuation3) {
        // The emitted value is not used; only the arrival of an emission matters.
        NearbyRouteComposeKt$wiggleAnim$1$1._access$invokeSuspend$lambda$1(this.wiggleState, true);
        // This runs after the state write, so the flag is set before the cancel call is made.
        ScheduledTask.cancel(this.scope, null);
        return Unit.INSTANCE;
    }
}
