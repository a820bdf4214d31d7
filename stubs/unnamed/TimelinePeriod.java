// Stands in for media3's Timeline.Period: the holder a timeline fills with one period's state. No period
// here carries ads.
package unnamed;

public final class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;
    public boolean isPlaceholder;

    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    /** The index of the first ad group after positionUs; -1 (C.INDEX_UNSET), as the period has no ads. */
    public int adGroupIndexAfterPosition(long positionUs) {
        return -1;
    }
}
