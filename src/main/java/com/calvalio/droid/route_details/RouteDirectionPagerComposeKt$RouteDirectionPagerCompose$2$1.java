package com.calvalio.droid.route_details;

import kotlin.Unit;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * The route direction pager's start effect, run once: from then on the pager counts as interacted
 * with, so its semantics report the shown page as selected.
 */
public final class RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$2$1 implements BinaryInvoker {
    public final MutableValue interacted;

    public RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$2$1(MutableValue interacted, Object continuation) {
        this.interacted = interacted;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        interacted.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
