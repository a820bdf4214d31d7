// Stand-in for the Intercom SDK's help center search screen composable under its minified holder e: a takes an
// action, two callbacks, the composer and its changed flags. There is no help center here: nothing is
// found, so the screen composes nothing.
package io.intercom.android.sdk.helpcenter.search;

public final class e {
    private e() {
    }

    public static void a(unnamed.Action action, unnamed.ComposableFunction first, unnamed.ComposableFunction second,
            unnamed.Composer composer, int changed) {
    }
}
