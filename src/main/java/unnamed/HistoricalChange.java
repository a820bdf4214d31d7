package unnamed;

/** One batched move of a pointer change between two events: its packed offset and its scale. */
public final class HistoricalChange {
    public final long uptimeMillis;
    public final long offset;
    public final float scale;

    public HistoricalChange(long uptimeMillis, long offset, float scale) {
        this.uptimeMillis = uptimeMillis;
        this.offset = offset;
        this.scale = scale;
    }
}
