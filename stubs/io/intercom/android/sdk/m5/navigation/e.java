// Stand-in for the Intercom SDK: the content of one of its messenger's navigation routes, under the minified name
// e. There is no messenger here, so the route's content composes nothing.
package io.intercom.android.sdk.m5.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class e implements Function4<Object, Object, Object, Object, Unit> {
    public final Object[] args;

    public e(Object host, Object controller, Object scope, byte tag) {
        this.args = new Object[]{host, controller, scope, tag};
    }

    @Override
    public Unit invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
