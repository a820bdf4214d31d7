// Stand-in for the Intercom SDK: its user identity under the minified name f. The field f is the identified
// user's Intercom id and g the session's (both "" when none); a() makes sure the stored identity is loaded (it is
// always in memory here); e() forgets the identified user.
package io.intercom.android.sdk.identity;

public final class f {
    public String f = "";
    public String g = "";

    public void a() {
    }

    public void e() {
        f = "";
        g = "";
    }

    /** The user's parameters for a request, a new map each call (callers add their own): none while signed out. */
    public java.util.HashMap<String, Object> f() {
        return new java.util.HashMap<>();
    }
}
