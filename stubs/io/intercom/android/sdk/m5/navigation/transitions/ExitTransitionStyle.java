// Stand-in for the Intercom SDK's ExitTransitionStyle: a route's exit style and its transition.
package io.intercom.android.sdk.m5.navigation.transitions;

import androidx.compose.animation.ExitTransition;

public enum ExitTransitionStyle {
    NONE,
    NULL,
    SLIDE_DOWN,
    SLIDE_OUT_LEFT;

    public ExitTransition transition() {
        return new ExitTransition(null);
    }
}
