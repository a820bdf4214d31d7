/*
 * Builds a seek index for one period from parsed cue points and answers seek queries from it. The
 * constructor turns the period's cue list into arrays of byte offsets, sizes, times and durations.
 * It clips the last chunk to the stream duration and hands the arrays to a chunk index. With no
 * cues for the period, seeks fall back to the start.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CueSeekMap implements SeekableIndex {
    public final SparseArray cuePoints;
    public final long durationUs;
    public final int periodIndex;
    public final CueChunkIndex seekMap;

    public CueSeekMap(SparseArray cuePoints, long durationUs, int periodIndex, long clippingStartUs, long deltaInPeriodUs) {
        this.cuePoints = cuePoints;
        this.durationUs = durationUs;
        this.periodIndex = periodIndex;
        List cues = (List)cuePoints.get(periodIndex);
        CueChunkIndex index;
        // Without cues no index is built, and seekPointsAt later returns the start point for both
        // results.
        if(cues == null || cues.isEmpty()) {
            index = null;
        }
        else {
            int count = cues.size();
            int[] sizes = new int[count];
            long[] offsets = new long[count];
            long[] durations = new long[count];
            long[] times = new long[count];
            for(int i = 0; i < count; ++i) {
                CuePoint cue = (CuePoint)cues.get(i);
                times[i] = cue.timeUs;
                offsets[i] = cue.position;
            }
            // Each chunk's size and duration come from the gap to the next cue. The last entry is
            // filled in after the trim below.
            for(int i = 0; i < count - 1; ++i) {
                sizes[i] = (int)(offsets[i + 1] - offsets[i]);
                durations[i] = times[i + 1] - times[i];
            }
            int last = count - 1;
            // Walks back past cues at or beyond the duration, stopping at index 0. For example,
            // times 0, 1000, 2000 with durationUs 1500 stop at last = 1.
            while(true) {
                if(last <= 0 || times[last] < this.durationUs) {
                    break;
                }
                --last;
            }
            // The final chunk runs to clippingStartUs + deltaInPeriodUs in bytes and to durationUs
            // in time. In the example, durations[1] = 1500 - 1000 = 500.
            sizes[last] = (int)(clippingStartUs + deltaInPeriodUs - offsets[last]);
            durations[last] = this.durationUs - times[last];
            // Arrays are cut to last + 1 entries so the dropped cues never reach the index.
            if(last < count - 1) {
                Logger.warn("Discarding trailing cue points with timestamps greater than total duration.");
                sizes = Arrays.copyOf(sizes, last + 1);
                offsets = Arrays.copyOf(offsets, last + 1);
                durations = Arrays.copyOf(durations, last + 1);
                times = Arrays.copyOf(times, last + 1);
            }
            index = new CueChunkIndex(sizes, offsets, durations, times);
        }
        this.seekMap = index;
    }

    @Override
    public final SeekPoints seekPointsAt(long timeUs) {
        SeekPoint seekPoint;
        CueChunkIndex index = this.seekMap;
        // Both seek points are the start, so any time seeks to the beginning.
        if(index == null) {
            seekPoint = SeekPoint.START;
            return new SeekPoints(seekPoint, seekPoint);
        }
        return index.seekPointsAt(timeUs);
    }

    @Override
    public final boolean isSeekable() {
        // Reads the cue list again rather than checking seekMap. It gives the same answer, because
        // seekMap is null exactly when this list is null or empty.
        List cues = (List)this.cuePoints.get(this.periodIndex);
        return cues != null && !cues.isEmpty();
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
