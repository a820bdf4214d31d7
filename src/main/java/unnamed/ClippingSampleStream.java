/*
 * Wraps a SampleStream so that reads obey a ClippingMediaPeriod's window. While the period has a
 * pending discontinuity, reads and skips return -3 without touching the wrapped stream. Format
 * reads lose encoder delay when the clip starts after zero, and lose padding when an end is set.
 * Once a sample reaches endUs, the read becomes an end-of-stream buffer, and every later read
 * repeats it.
 */
package unnamed;

import androidx.media3.common.Format;

public final class ClippingSampleStream implements SampleStream {

    public final ClippingMediaPeriod clipPeriod;
    public final SampleStream sampleStream;
    /**
     * Set once the clip end is reached; after that readData answers with flag 4 and -4 without
     * reading the wrapped stream.
     */
    public boolean sentEndOfStream;

    public ClippingSampleStream(ClippingMediaPeriod clipPeriod, SampleStream sampleStream) {
        this.clipPeriod = clipPeriod;
        this.sampleStream = sampleStream;
    }

    @Override
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        ClippingMediaPeriod clipPeriod
                = this.clipPeriod;
        return !clipPeriod.hasPendingDiscontinuity() && this.sampleStream.isReady();
    }

    @Override
    public final int readData(HiddenTitleBinding formatHolder, InputBuffer buffer, int readFlags) {
        ClippingMediaPeriod clipPeriod = this.clipPeriod;
        if (clipPeriod.hasPendingDiscontinuity()) {
            // Returns -3 until the discontinuity is reported, matching isReady returning false in
            // that state.
            return -3;
        } else if (sentEndOfStream) {
            buffer.flags = 4;
            return -4;
        } else {
            // Taken before the wrapped read, so the -3 check below uses the buffered position from
            // before this call.
            long bufferedPositionUs = clipPeriod.getBufferedPositionUs();
            int result = this.sampleStream.readData(formatHolder, buffer, readFlags);
            if (result == -5) {
                Format format = (Format) formatHolder.secondary;
                int i = format.encoderPadding;
                int i2 = format.encoderDelay;
                if (i2 != 0 || i != 0) {
                    if (clipPeriod.startUs != 0) {
                        // Delay is kept only for a clip starting at 0 and padding only when endUs
                        // is Long.MIN_VALUE. Example: startUs 2_000_000, endUs MIN_VALUE, delay
                        // 1024, padding 512 gives delay 0 and padding 512.
                        i2 = 0;
                    }
                    int i3 = clipPeriod.endUs == Long.MIN_VALUE ? i : 0;
                    FormatBuilder buildUpon = ((Format) formatHolder.secondary).buildUpon();
                    buildUpon.encoderDelay = i2;
                    buildUpon.encoderPadding = i3;
                    formatHolder.secondary = new Format(buildUpon);
                    return -5;
                }
            } else {
                long endUs = clipPeriod.endUs;
                // The end counts as reached for a sample at or after endUs, or for an empty read
                // whose buffered position was Long.MIN_VALUE on a buffer not marked decodeOnly.
                // The buffer is then cleared and flagged 4.
                if (endUs != Long.MIN_VALUE && ((result == -4 && buffer.timeUs >= endUs) || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.decodeOnly))) {
                    buffer.clearBuffer();
                    buffer.flags = 4;
                    sentEndOfStream = true;
                    return -4;
                }
            }
            return result;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        ClippingMediaPeriod clipPeriod = this.clipPeriod;
        // Skips are blocked by a pending discontinuity just like reads.
        if (clipPeriod.hasPendingDiscontinuity()) {
            return -3;
        } else {
            return this.sampleStream.skipData(positionUs);
        }
    }
}
