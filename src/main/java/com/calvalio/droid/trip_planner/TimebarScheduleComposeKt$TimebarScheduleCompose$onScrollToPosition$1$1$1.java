package com.calvalio.droid.trip_planner;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Scrolls the timebar to a target position: the target is clamped to 0..max scrollable width and
 * negated (with max 300, a target of 500 gives -300); the animation runs from the offset already
 * applied and each of its values becomes the offset to consume. The animation stand-in reaches its
 * end at once, so the last value is the clamped target.
 */
public final class TimebarScheduleComposeKt$TimebarScheduleCompose$onScrollToPosition$1$1$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final float targetPosition;
    public final androidx.compose.animation.core.a scrollAnimatable;
    public final IntState maxScrollableWidth;
    public final FloatState scrollToConsume;

    public TimebarScheduleComposeKt$TimebarScheduleCompose$onScrollToPosition$1$1$1(float targetPosition, androidx.compose.animation.core.a scrollAnimatable, IntState maxScrollableWidth, FloatState scrollToConsume, Continuation continuation) {
        this.targetPosition = targetPosition;
        this.scrollAnimatable = scrollAnimatable;
        this.maxScrollableWidth = maxScrollableWidth;
        this.scrollToConsume = scrollToConsume;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        float clampedPosition = -Math.max(0f, Math.min(targetPosition, (float) maxScrollableWidth.getIntValue()));
        scrollAnimatable.c.b.setValue(scrollToConsume.getFloatValue());
        scrollAnimatable.c.b.setValue(clampedPosition);
        ((MutableFloatState) scrollToConsume).setFloatValue(clampedPosition);
        return Unit.INSTANCE;
    }
}
