// Stand-in for the Intercom SDK: its user identity under the minified name f. e() forgets the identified user.
package io.intercom.android.sdk.identity;

public final class f {
    public String userId = "";

    public void e() {
        userId = "";
    }
}
