package com.calvalio.droid.route_details;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.Action1;

/**
 * RouteDetailsScreen's effect, restarted whenever the list's top colour or the theme changes: it
 * tells onExpandCollapse whether the list now stands scrolled away from its top (true) or rests at
 * it (false), the same test the top colour is derived from.
 */
public final class RouteDetailsScreenKt$RouteDetailsScreenCompose$2$1 implements Function2 {
    public final Action1 onExpandCollapse;
    public final boolean isWhiteTheme;
    public final androidx.compose.foundation.lazy.b listState;

    public RouteDetailsScreenKt$RouteDetailsScreenCompose$2$1(Action1 onExpandCollapse, boolean isWhiteTheme,
            androidx.compose.foundation.lazy.b listState, Continuation continuation) {
        this.onExpandCollapse = onExpandCollapse;
        this.isWhiteTheme = isWhiteTheme;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean scrolled = this.listState.e.a() > 0 || this.listState.e.b() > 0;
        this.onExpandCollapse.invoke(scrolled);
        return Unit.INSTANCE;
    }
}
