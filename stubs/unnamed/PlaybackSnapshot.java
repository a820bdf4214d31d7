// Stands in for media3's PlaybackInfo as the recovered player code reads it: the timeline, the playing
// period, the position a seek asked for and the current position, in microseconds.
package unnamed;

public final class PlaybackSnapshot {
    public final MediaTimeline timeline;
    public final MediaPeriodKey periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackSnapshot(MediaTimeline timeline, MediaPeriodKey periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
