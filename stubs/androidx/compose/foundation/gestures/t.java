// Stand-in for androidx.compose.foundation.gestures' Modifier.scrollable under its obfuscated name t:
// a(modifier, state, orientation, enabled, reverseDirection, flingBehavior, defaults) in its lowered
// form. Nothing is scrolled here, so the modifier is returned as it is.
package androidx.compose.foundation.gestures;

import unnamed.Modifier3;

public final class t {
    private t() {
    }

    public static Modifier3 a(Modifier3 modifier, Object state, Orientation orientation, boolean enabled,
            boolean reverseDirection, Object flingBehavior, int defaults) {
        return modifier;
    }
}
