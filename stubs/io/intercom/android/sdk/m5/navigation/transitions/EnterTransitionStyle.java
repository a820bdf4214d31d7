// Stand-in for the Intercom SDK's EnterTransitionStyle: a route's enter style and its transition.
package io.intercom.android.sdk.m5.navigation.transitions;

import androidx.compose.animation.EnterTransition;

public enum EnterTransitionStyle {
    NONE,
    NULL,
    PEEK_BEHIND,
    SLIDE_IN_RIGHT,
    SLIDE_UP;

    public EnterTransition transition() {
        return new EnterTransition(null);
    }
}
