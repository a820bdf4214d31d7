// Stand-in for androidx.compose.foundation.gestures' Modifier.scrollable under its obfuscated name t:
// a(modifier, state, orientation, enabled, reverseDirection, flingBehavior, defaults) in its lowered
// form. Nothing is scrolled here, so the modifier is returned as it is.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.Modifier;

public final class t {
    private t() {
    }

    public static Modifier a(Modifier modifier, Object state, Orientation orientation, boolean enabled,
            boolean reverseDirection, Object flingBehavior, int defaults) {
        return modifier;
    }
}
