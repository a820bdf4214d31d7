package sydeto.java.src;

import com.calvalio.droid.shared.model.cpp.UserAction;

/**
 * The GO live activity as a trip's details show it when minimized: the live activity itself and the
 * action a tap on it runs.
 */
public final class GOLiveActivityMinimized {
    private final GOLiveActivity liveActivity;
    private final UserAction tapAction;

    public GOLiveActivityMinimized(GOLiveActivity liveActivity, UserAction tapAction) {
        this.liveActivity = liveActivity;
        this.tapAction = tapAction;
    }

    public GOLiveActivity getLiveActivity() {
        return liveActivity;
    }

    public UserAction getTapAction() {
        return tapAction;
    }
}
