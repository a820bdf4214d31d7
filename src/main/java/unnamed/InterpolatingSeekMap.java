/*
 * Seek map that converts between stream positions and playback times by linear interpolation over
 * two parallel arrays. Times are held in milliseconds and converted to microseconds at the edges.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long[] positions, long[] times, long duration) {
        this.positions = positions;
        this.timesUs = times;
        // When duration is the unset sentinel, the last entry of times, converted from
        // milliseconds, becomes the duration.
        this.durationUs = duration == -9223372036854775807L ? MathUtils.msToUs(times[times.length - 1]) : duration;
    }

    /**
     * Needs xs sorted for the floor search. Example: xs {0,1000,2000}, ys {0,500,900} and x=1500
     * find index 1 and a fraction of 0.5, so y = 0.5*400 + 500 = 700 and the result is (1500,
     * 700). At the last entry the method returns that entry's own pair, not x.
     */
    public static Pair interpolate(long[] xs, long[] ys, long x) {
        int index = MathUtils.binarySearchFloor(xs, x, true);
        long x0 = xs[index];
        long y0 = ys[index];
        int next = index + 1;
        if (next == xs.length) {
            return Pair.create(x0, y0);
        }
        long x1 = xs[next];
        // Equal neighbouring xs give a fraction of 0, which avoids division by zero and yields y0.
        long y = (long) ((x1 == x0 ? 0.0 : ((double) x - x0) / (x1 - x0)) * (ys[next] - y0)) + y0;
        return Pair.create(x, y);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return -1L;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        // The request is clamped to 0..durationUs before lookup, and the one interpolated point
        // serves as both seek points.
        long timeMs = MathUtils.usToMs(MathUtils.clamp(timeUs, 0L, this.durationUs));
        Pair interpolated = interpolate(this.timesUs, this.positions, timeMs);
        long seekTimeUs = MathUtils.msToUs((Long) interpolated.first);
        long position = (Long) interpolated.second;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override // unnamed.SeekMap
    public final long getTimeUsAtPosition(long position) {
        return MathUtils.msToUs((Long) interpolate(this.positions, this.timesUs, position).second);
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }

    @Override // unnamed.SeekMap
    public final int getBitrate() {
        return -2147483647;
    }

    @Override // unnamed.SeekMap
    public final long getTotalDurationUs() {
        return this.durationUs;
    }
}
