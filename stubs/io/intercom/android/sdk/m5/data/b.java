// Stand-in for the Intercom SDK: its data layer's user identity state, under the minified name b that TransitLib's
// reset reads, and the app config state y. There is no messenger here: e(state) only keeps the state.
package io.intercom.android.sdk.m5.data;

public final class b {
    public Object userIdentityState;
    public final io.intercom.android.sdk.c.AppConfigState y = new io.intercom.android.sdk.c.AppConfigState();

    public void e(Object userIdentityState) {
        this.userIdentityState = userIdentityState;
    }
}
