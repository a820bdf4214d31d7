// Stand-in for the Intercom SDK's conversation components under their minified name a: a.a composes a component with
// two callbacks. There is no Intercom UI here, so it shows nothing.
package io.intercom.android.sdk.m5.conversation.ui.components;

import unnamed.Composer;

public final class a {
    private a() {
    }

    public static void a(Object first, Object second, Composer composer, int changed) {
    }
}
