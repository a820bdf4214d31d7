// Stand-in for Google datatransport's TimeWindow: the time of the last metrics upload and now.
package unnamed;

public final class GlobalLogState {
    public final long startMs;
    public final long endMs;

    public GlobalLogState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
