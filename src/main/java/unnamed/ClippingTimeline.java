/*
 * Wraps a single-window media timeline so it exposes only the span between a start and an end
 * position, in microseconds. The constructor checks the bounds, clamps them to the window's
 * duration, and precomputes the clipped duration and the dynamic flag. getPeriod and getWindow
 * then read the wrapped timeline's first period and window and shift their positions by the start.
 * Values equal to -9223372036854775807L are kept out of all arithmetic and passed through
 * unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

public final class ClippingTimeline extends WrappingTimeline {
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final boolean windowDynamic;

    public ClippingTimeline(MediaTimeline timeline, long startPositionUs, long endPositionUs) throws ClippingMediaSource$IllegalClippingException {
        super(timeline);
        // An end before the start fails with reason 2. Long.MIN_VALUE as the end means "run to the
        // window's end" and skips this check.
        if (endPositionUs != Long.MIN_VALUE && endPositionUs < startPositionUs) {
            throw new ClippingMediaSource$IllegalClippingException(2, startPositionUs, endPositionUs);
        }
        // Only one window is accepted (otherwise reason 0), because both getters always read
        // window and period 0.
        if (timeline.getWindowCount() != 1) {
            throw new ClippingMediaSource$IllegalClippingException(0);
        }
        TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0L);
        long startUs = Math.max(0L, startPositionUs);
        // Negative starts are first raised to 0. A nonzero start then needs a window that is
        // seekable or supports clipping; otherwise reason 1.
        if (!window.isSeekable && startUs != 0L && !window.supportsClipping) {
            throw new ClippingMediaSource$IllegalClippingException(1);
        }
        long endUs = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
        long windowDurationUs = window.durationUs;
        // With a known window duration, both bounds are clamped to it. Example: duration
        // 10,000,000, start 12,000,000 and end Long.MIN_VALUE give end 10,000,000 and start
        // 10,000,000, which is an empty clip.
        if (windowDurationUs != -9223372036854775807L) {
            endUs = Math.min(endUs, windowDurationUs);
            startUs = Math.min(startUs, endUs);
        }

        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = endUs != -9223372036854775807L ? endUs - this.startUs : -9223372036854775807L;
        // The clip stays dynamic only if the source window is dynamic and the clip runs to its
        // end: either the end is unknown, or it equals the known window duration.
        this.windowDynamic = window.isDynamic
                && (endUs == -9223372036854775807L || windowDurationUs != -9223372036854775807L && endUs == windowDurationUs);
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // periodIndex is ignored, and period 0 of the wrapped timeline is always read.
        this.timeline.getPeriod(0, period, setIds);
        // The period position is shifted back by the start, and the period duration is the clipped
        // duration minus that shifted position. Example: position -1,000,000, start 2,000,000 and
        // duration 5,000,000 give position -3,000,000 and period duration 8,000,000.
        long positionInWindowUs = period.positionInWindowUs - this.startUs;
        long durationUs = this.durationUs;
        long periodDurationUs;
        if (durationUs != -9223372036854775807L) {
            periodDurationUs = durationUs - positionInWindowUs;
        } else {
            periodDurationUs = -9223372036854775807L;
        }

        AdPlaybackInfo adPlaybackInfo = AdPlaybackInfo.NONE;
        period.set(period.id, period.uid, 0, periodDurationUs, positionInWindowUs, false);
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(0, window, 0L);
        long startUs = this.startUs;
        // The window's offset into its period grows by the start, and its duration is replaced by
        // the clipped one.
        window.offsetInPeriodUs += startUs;
        window.durationUs = this.durationUs;
        window.isDynamic = this.windowDynamic;
        long defaultPositionUs = window.defaultPositionUs;
        // A known default position is clamped into the range from start to end, then made relative
        // to the start. Example: default 1,000,000 with start 3,000,000 and end 9,000,000 becomes
        // 3,000,000, then 0.
        if (defaultPositionUs != -9223372036854775807L) {
            long clampedPositionUs = Math.max(defaultPositionUs, startUs);
            defaultPositionUs = clampedPositionUs;
            long endUs = this.endUs;
            if (endUs != -9223372036854775807L) {
                defaultPositionUs = Math.min(clampedPositionUs, endUs);
            }

            window.defaultPositionUs = defaultPositionUs - this.startUs;
        }
        // Each wall-clock field, when known, moves forward by the start converted to milliseconds.
        long startMs = MathUtils.usToMs(startUs);
        if (window.presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs += startMs;
        }

        if (window.windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs += startMs;
        }

        return window;
    }

}
