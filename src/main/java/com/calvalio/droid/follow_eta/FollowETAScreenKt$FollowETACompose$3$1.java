package com.calvalio.droid.follow_eta;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.ComposeFunction2;

/**
 * The follow ETA screen's width effect, launched again when the screen's width changes: the width
 * in dp goes to onScreenWidthChanged, which takes it as a Double.
 */
public final class FollowETAScreenKt$FollowETACompose$3$1 implements ComposeFunction2 {
    public final Action1 onScreenWidthChanged;
    public final float screenWidth;

    public FollowETAScreenKt$FollowETACompose$3$1(Action1 onScreenWidthChanged, float screenWidth, Object continuation) {
        this.onScreenWidthChanged = onScreenWidthChanged;
        this.screenWidth = screenWidth;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onScreenWidthChanged.invoke((double) screenWidth);
        return Unit.INSTANCE;
    }
}
