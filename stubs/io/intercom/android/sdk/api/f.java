// Stand-in for the Intercom SDK: its stored device settings under the minified name f. h.a(context) gives the
// settings of a context; d is the version of the Cordova wrapper the app embeds, read with d.a(). No wrapper is
// embedded here, so it is empty.
package io.intercom.android.sdk.api;

import android.content.Context;

import io.intercom.android.sdk.identity.d;

public final class f {
    public static final Factory h = new Factory();

    public final d.Stored d = new d.Stored("");

    public static final class Factory {
        public f a(Context context) {
            return new f();
        }
    }
}
