// Stand-in for the Intercom SDK's conversation composer composables under their minified name b: b.a
// shows a value in a colour. There is no Intercom UI here, so it shows nothing.
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import unnamed.Composer;

public final class b {
    private b() {
    }

    public static void a(Object value, Object modifier, long color, Composer composer, int changed) {
    }
}
