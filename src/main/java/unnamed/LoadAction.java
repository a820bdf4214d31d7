package unnamed;

/**
 * What a loader does after a load error: type says whether it retries (2 and 3 do not, 3 being
 * fatal) and retryDelayMs after how long; C.TIME_UNSET (Long.MIN_VALUE + 1) when there is no retry.
 */
public final class LoadAction {
    public final int type;
    public final long retryDelayMs;

    public LoadAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
