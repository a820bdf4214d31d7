// Stand-in for the Intercom SDK's TransitionArgs: the enter, exit, pop-enter and pop-exit styles of a messenger
// route, each none unless given. A style's transition moves nothing here, as the Compose stand-in moves nothing.
package io.intercom.android.sdk.m5.navigation.transitions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransitionArgs {
    private final EnterTransitionStyle enter;
    private final ExitTransitionStyle exit;
    private final EnterTransitionStyle popEnter;
    private final ExitTransitionStyle popExit;

    public TransitionArgs(EnterTransitionStyle enter, ExitTransitionStyle exit, EnterTransitionStyle popEnter, ExitTransitionStyle popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    /** The constructor with defaults: bit i of mask set leaves argument i at NONE. */
    public TransitionArgs(EnterTransitionStyle enter, ExitTransitionStyle exit, EnterTransitionStyle popEnter, ExitTransitionStyle popExit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EnterTransitionStyle.NONE : enter, (mask & 2) != 0 ? ExitTransitionStyle.NONE : exit,
                (mask & 4) != 0 ? EnterTransitionStyle.NONE : popEnter, (mask & 8) != 0 ? ExitTransitionStyle.NONE : popExit);
    }

    public TransitionArgs() {
        this(null, null, null, null, 15, null);
    }

    /** An enter and exit style; the pop styles are NONE. */
    public TransitionArgs(EnterTransitionStyle enter, ExitTransitionStyle exit) {
        this(enter, exit, null, null, 12, null);
    }

    public EnterTransitionStyle getEnter() {
        return enter;
    }

    public ExitTransitionStyle getExit() {
        return exit;
    }

    public EnterTransitionStyle getPopEnter() {
        return popEnter;
    }

    public ExitTransitionStyle getPopExit() {
        return popExit;
    }
}
