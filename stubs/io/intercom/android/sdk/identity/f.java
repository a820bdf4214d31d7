// Stand-in for the Intercom SDK: its user identity under the minified name f. The field f is the identified
// user's Intercom id and g the session's (both "" when none); a() makes sure the stored identity is loaded (it is
// always in memory here); e() forgets the identified user.
package io.intercom.android.sdk.identity;

public final class f {
    public String f = "";
    public String g = "";
    /** The anonymous id, the identified user's email and user id ("" when none), as the audio upload reads them. */
    public String e = "";
    public String i = "";
    public String h = "";
    /** An id of the identity that MultiRoleHolder2's response handler compares its stored string with: "" when none. */
    public String k = "";

    public void a() {
    }

    /** The identified user's user id ("" when none). */
    public String getUserId() {
        return h;
    }

    public void e() {
        f = "";
        g = "";
        i = "";
        h = "";
        k = "";
    }

    /** The user's parameters for a request, a new map each call (callers add their own): none while signed out. */
    public java.util.HashMap<String, Object> f() {
        return new java.util.HashMap<>();
    }
}
