/*
 * Turns a scroll-to-position request, given as a Float, into a launched coroutine. The coroutine
 * drives the timebar scroll with the held animatable, display scale and scroll offset, and this
 * method returns Unit at once.
 */
package com.calvalio.droid.trip_planner;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.CoroutineUtils;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.IntState;
import unnamed.LayoutStateHolder;

public final class TimebarScrollToPositionHandler implements Action1 {
    public final LayoutStateHolder coroutineScope;
    public final androidx.compose.animation.core.a scrollToPositionAnimatable;
    public final IntState displayScale;
    public final FloatState scrollOffset;

    public TimebarScrollToPositionHandler(LayoutStateHolder layoutStateHolder, androidx.compose.animation.core.a aVar, IntState intState, FloatState floatState) {
        this.coroutineScope = layoutStateHolder;
        this.scrollToPositionAnimatable = aVar;
        this.displayScale = intState;
        this.scrollOffset = floatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Float; anything else fails here with a
        // ClassCastException or a NullPointerException.
        float floatValue = ((Float) obj).floatValue();
        TimebarScheduleComposeKt$TimebarScheduleCompose$onScrollToPosition$1$1$1 scrollJob = new TimebarScheduleComposeKt$TimebarScheduleCompose$onScrollToPosition$1$1$1(floatValue, this.scrollToPositionAnimatable, this.displayScale, this.scrollOffset, null);
        // The job is not kept, so several quick calls can run overlapping scroll coroutines.
        CoroutineUtils.launch(this.coroutineScope::getLayoutState, null, null, scrollJob, 3);
        return Unit.INSTANCE;
    }
}
