package unnamed;

/** One step's change to a playback's running totals: what was gained and the time it took. */
public final class Delta {
    public final long gained;
    public final long elapsed;

    public Delta(long gained, long elapsed) {
        this.gained = gained;
        this.elapsed = elapsed;
    }
}
