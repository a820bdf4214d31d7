/*
 * Maps times to byte positions in a stream of equal-sized frames using header fields c and d and
 * the value b. The constructor divides the data length by header.d to get the frame count d and
 * derives e from it with g. The method a turns a time into a frame index, passes it to h2c.h with
 * 0 and d - 1, and returns that frame's time and byte position; when that frame starts before the
 * requested time, it also returns the next frame. c() always returns true.
 */
package unnamed;

import java.math.RoundingMode;

public final class mcc implements pt9 {

    public final zf3 a;
    public final int b;
    public final long c;
    public final long d;
    public final long e;

    public mcc(
            zf3 header,
            int constantBitrate,
            long dataStartPosition,
            long dataEndPosition) {
        this.a = header;
        this.b = constantBitrate;
        this.c = dataStartPosition;
        // Integer division drops a trailing partial frame: 1000 bytes with header.d of 300 gives 3
        // frames.
        d = (dataEndPosition - dataStartPosition) / header.d;
        e = g(d);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final long f() {
        return e;
    }

    @Override
    public final ot9 a(long timeUs) {
        // Worked example: b of 1152 and a.c of 44100 put 1,000,000 us at 44,100,000,000 /
        // 1,152,000,000, about 38.28, which truncates to frame 38.
        long targetFrame = (timeUs * a.c) / (1000000L * b);
        long lastFrame = d - 1L;
        long targetFrameAligned = h2c.h(targetFrame, 0L, lastFrame);
        long timePosition = g(targetFrameAligned);
        long framePosition = c + (targetFrameAligned * a.d);
        rt9 seekPoints = new rt9(timePosition, framePosition);
        // A single seek point is returned when the chosen frame starts at or after timeUs, or when
        // it is the last frame, where there is no next one.
        if (timePosition >= timeUs || targetFrameAligned == lastFrame) {
            return new ot9(seekPoints, seekPoints);
        } else {
            long nextFrame = targetFrameAligned + 1;
            long nextFrameTimeUs = g(nextFrame);
            long nextFramePosition = c + nextFrame * a.d;
            rt9 nextSeekPoints = new rt9(nextFrameTimeUs, nextFramePosition);
            return new ot9(seekPoints, nextSeekPoints);
        }
    }

    /**
     * Computes a frame's time by passing frameIndex * b, 1000000 and a.c to h2c.L with
     * RoundingMode.DOWN.
     */
    public final long g(long frameIndex) {
        return h2c.L(
            frameIndex * b,
            1000000L,
            a.c,
            RoundingMode.DOWN);
    }
}
