// Stand-in for the Intercom SDK: io.intercom.android.sdk.identity.Registration under its minified name e; a(userId)
// is withUserId.
package io.intercom.android.sdk.identity;

public final class e {
    public String userId;

    public e a(String userId) {
        this.userId = userId;
        return this;
    }
}
