// Stand-in for the Intercom SDK's inbox composables under the minified name b: c is one that takes no arguments. There is no messenger here, so it shows nothing.
package io.intercom.android.sdk.m5.inbox.ui;

import unnamed.Composer;

public final class b {
    private b() {
    }

    public static void c(Composer composer, int changed) {
    }
}
