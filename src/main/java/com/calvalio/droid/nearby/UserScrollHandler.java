/*
 * Turns a scroll amount from the UI into a coroutine on the NearbyScreen's scope that runs the
 * screen's userScroll work.
 */
package com.calvalio.droid.nearby;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;

public final class UserScrollHandler implements Action1 {
    public final NearbyScreen screen;

    public UserScrollHandler(NearbyScreen nearbyScreen) {
        this.screen = nearbyScreen;
    }

    @Override // unnamed.Action1
    public final Object invoke(Object obj) {
        // The argument must be a Float; null or another type throws here.
        float floatValue = ((Float) obj).floatValue();
        NearbyScreen nearbyScreen = this.screen;
        LayoutStateHolder layoutStateHolder = nearbyScreen.scope;
        // Without a scope the scroll value is dropped, and Unit is still returned.
        if (layoutStateHolder != null) {
            CoroutineUtils.launch(layoutStateHolder, null, null, new NearbyScreen$userScroll$1$1(nearbyScreen, floatValue, null), 3);
        }
        return Unit.INSTANCE;
    }
}
