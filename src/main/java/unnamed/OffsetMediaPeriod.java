/*
 * Lets an inner p17 period work in its own time base. Positions passed inward have offsetUs
 * subtracted, positions returned have it added back, and the results Long.MIN_VALUE and
 * -9223372036854775807L pass through unshifted. Sample streams are unwrapped from
 * OffsetTimeStampSampleStream on the way in and wrapped on the way out. k must run before h or f,
 * because it stores the callback those two report to.
 */
package unnamed;

// Wraps a period and shifts every position passed through it by a fixed offset.
public final class OffsetMediaPeriod implements p17, MediaPeriodCallback {

    public final p17 inner;
    public final long offsetUs;
    public MediaPeriodCallback callback;

    public OffsetMediaPeriod(p17 inner, long offsetUs) {
        this.inner = inner;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean a() {
        return inner.a();
    }

    /**
     * Any non-null entry in streams must be an OffsetTimeStampSampleStream, or the cast throws. A
     * wrapper is kept if it still wraps the stream the inner period returned; otherwise a new one
     * is made, and a null from the inner period clears the slot. With offsetUs 1000000 and
     * positionUs 5000000 the inner period sees 4000000, and a reply of 4000000 is returned as
     * 5000000.
     */
    @Override
    public final long b(wp3[] trackSelections, boolean[] streamResetFlags, tm9[] streams, boolean[] mayRetainStreamFlags, long positionUs) {
        long total = offsetUs;
        tm9[] hostStreams = new tm9[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetTimeStampSampleStream wrapped = (OffsetTimeStampSampleStream) streams[i];
            hostStreams[i] = wrapped != null ? wrapped.stream : null;
        }
        long selectedPositionUs = inner.b(trackSelections, streamResetFlags, hostStreams, mayRetainStreamFlags, positionUs - total);
        for (int i = 0; i < streams.length; i++) {
            if (hostStreams[i] == null) {
                streams[i] = null;
            } else {
                tm9 existing = streams[i];
                if (existing == null || ((OffsetTimeStampSampleStream) existing).stream != hostStreams[i]) {
                    streams[i] = new OffsetTimeStampSampleStream(hostStreams[i], total);
                }
            }
        }
        return total + selectedPositionUs;
    }

    @Override
    public final long c() {
        long next = inner.c();
        // Long.MIN_VALUE is returned as is, since adding the offset would turn it into an ordinary
        // position.
        return next == Long.MIN_VALUE ? Long.MIN_VALUE : offsetUs + next;
    }

    @Override
    public final long d(long positionUs, qt9 seekParameters) {
        long total = offsetUs;
        return total + inner.d(positionUs - total, seekParameters);
    }

    @Override
    public final long e(long positionUs) {
        long total = offsetUs;
        return total + inner.e(positionUs - total);
    }

    @Override
    public final void f(SequenceableCallback source) {
        p17 period = (p17) source;
        this.callback.f(this);
    }

    @Override
    public final long g() {
        long innerPositionUs = inner.g();
        // This value is passed through without the offset, like the Long.MIN_VALUE case in c.
        return innerPositionUs == -9223372036854775807L ? -9223372036854775807L : offsetUs + innerPositionUs;
    }

    @Override
    public final void h(p17 mediaPeriod) {
        // Reports this wrapper rather than the inner period, so the stored callback sees the
        // wrapper as the source.
        this.callback.h(this);
    }

    @Override
    public final void i() {
        this.inner.i();
    }

    @Override
    public final void j(long positionUs) {
        long innerPositionUs = positionUs - this.offsetUs;
        this.inner.j(innerPositionUs);
    }

    @Override
    public final void k(MediaPeriodCallback callback, long positionUs) {
        // Stored before inner.k runs, so a callback the inner period makes during k already finds
        // it set. The inner period gets this wrapper as its callback.
        this.callback = callback;
        long innerPositionUs = positionUs - this.offsetUs;
        this.inner.k(this, innerPositionUs);
    }

    @Override
    public final ufb l() {
        return this.inner.l();
    }

    /**
     * Builds a fresh xj6 in which a is shifted into the inner time base and b and c are copied
     * unchanged.
     */
    @Override
    public final boolean n(xj6 loadingInfo) {
        LoadingInfoBuilder builder = new LoadingInfoBuilder(0);
        long playbackPositionUs = loadingInfo.a - this.offsetUs;
        builder.playbackSpeed = loadingInfo.b;
        builder.realtimeMs = loadingInfo.c;
        builder.playbackPositionUs = playbackPositionUs;
        return this.inner.n(new xj6(builder));
    }

    @Override
    public final long o() {
        long innerPositionUs = this.inner.o();
        return innerPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : innerPositionUs + this.offsetUs;
    }

    @Override
    public final void p(long positionUs) {
        long innerPositionUs = positionUs - this.offsetUs;
        this.inner.p(innerPositionUs);
    }
}
