package sydeto.java.src;

/**
 * The GO live activity as the engine hands it to the platform for its ongoing notification: the
 * live activity the riding notification shows.
 */
public final class GOLiveActivityPlatformData {
    private final GOLiveActivity liveActivity;

    public GOLiveActivityPlatformData(GOLiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    public GOLiveActivity getLiveActivity() {
        return liveActivity;
    }
}
