// Stand-in for the Intercom SDK's message composer composables under their minified name a: a.c is the composer bar
// of a text state and its options with two callbacks. There is no Intercom UI here, so it shows nothing.
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import kotlin.jvm.functions.Function0;

import unnamed.Composer;
import unnamed.ComposerOptions;
import unnamed.ComposerTextState;

public final class a {
    private a() {
    }

    public static void c(ComposerTextState textState, ComposerOptions options, Function0 onFirst, Function0 onSecond,
            Composer composer, int changed) {
    }
}
