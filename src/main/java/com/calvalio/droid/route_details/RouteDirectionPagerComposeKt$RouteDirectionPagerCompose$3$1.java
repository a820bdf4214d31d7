package com.calvalio.droid.route_details;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import sydeto.java.src.RouteDirectionPager;
import unnamed.BinaryInvoker;

/**
 * The route direction pager's sync effect, keyed on the pager's selected index: the remembered
 * selected index takes the pager's.
 */
public final class RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$3$1 implements BinaryInvoker {
    public final MutableIntState selectedIndexState;
    public final RouteDirectionPager pager;

    public RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$3$1(MutableIntState selectedIndexState, RouteDirectionPager pager,
            Object continuation) {
        this.selectedIndexState = selectedIndexState;
        this.pager = pager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        selectedIndexState.setIntValue(pager.getSelectedIndex());
        return Unit.INSTANCE;
    }
}
