/*
 * Each call starts a timebar animation coroutine in the given scope, giving it the timebar, items,
 * items state, timeline, density and animate flag, and stores the returned job in jobState so it
 * can be reached later.
 */
package com.calvalio.droid.trip_details.ui.timebar;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.cd2;
import unnamed.h53;
import unnamed.iia;
import unnamed.MutableValue;
import unnamed.m75;
import unnamed.nd2;
import unnamed.ne4;
import unnamed.u88;
import unnamed.wbb;
import unnamed.wy2;

public final class TimebarAnimationAction implements ne4 {
    public final nd2 scope;
    public final wbb timebar;
    public final ArrayList items;
    public final MutableValue itemsState;
    public final m75 timeline;
    public final wy2 density;
    public final boolean animate;
    public final MutableValue jobState;

    public TimebarAnimationAction(nd2 scope, wbb timebar, ArrayList items, MutableValue itemsState, m75 timeline, wy2 density, boolean animate, MutableValue jobState) {
        this.scope = scope;
        this.timebar = timebar;
        this.items = items;
        this.itemsState = itemsState;
        this.timeline = timeline;
        this.density = density;
        this.animate = animate;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        // limitedParallelism(1) gives a view of the dispatcher that runs one task at a time; each
        // call makes its own view named TimebarAnim.
        cd2 limitedParallelism = h53.a.limitedParallelism(1, "TimebarAnim");
        iia job = u88.B(this.scope, limitedParallelism, null, new TimebarAnimKt$updateAnimatedItemsState$1$1$1(this.timebar, this.items, this.itemsState, this.scope, this.timeline, this.density, this.animate, null), 2);
        // Each call overwrites the stored job; the earlier job is not touched here.
        this.jobState.setValue(job);
        return Unit.INSTANCE;
    }
}
