// Stands in for media3's Timeline.Window: the holder a timeline fills with one window's state.
// -9223372036854775807 (C.TIME_UNSET) marks an unset time.
package unnamed;

public final class TimelineWindow {
    public long presentationStartTimeMs = -9223372036854775807L;
    public long windowStartTimeMs = -9223372036854775807L;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean supportsClipping;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long offsetInPeriodUs;
}
