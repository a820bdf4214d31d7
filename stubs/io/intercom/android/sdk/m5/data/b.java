// Stand-in for the Intercom SDK: its data layer's user identity state, under the minified name b that TransitLib's
// reset reads. There is no messenger here: e(state) only keeps the state.
package io.intercom.android.sdk.m5.data;

public final class b {
    public Object userIdentityState;

    public void e(Object userIdentityState) {
        this.userIdentityState = userIdentityState;
    }
}
