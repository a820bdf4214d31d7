/*
 * Wraps another p17 and clamps the positions returned by b, e and g into startUs to endUs, where
 * an endUs of Long.MIN_VALUE means no upper bound. c and o report Long.MIN_VALUE once the wrapped
 * value reaches endUs. Stream arrays handed to b are unwrapped to the children held in el1
 * wrappers, then rewrapped on return. k stores the caller's callback and passes this wrapper to
 * mediaPeriod, which is why f and h forward to callback and why k must run before either.
 * pendingDiscontinuityUs is a one-shot position that g returns once and then clears.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

public final class fl1 implements p17, MediaPeriodCallback {

  public final p17 mediaPeriod;

  public MediaPeriodCallback callback;
  public el1[] sampleStreams;
  public long pendingDiscontinuityUs;
  public long startUs;
  public long endUs;
  public ClippingMediaSource$IllegalClippingException pendingException;

  /**
   * Creates a period that clips the sample streams of the specified {@code mediaPeriod}.
   *
   * @param mediaPeriod The media period to clip.
   * @param timingDiscontinuity Whether {@code startUs} is reported as the initial discontinuity.
   * @param startUs The clipping start time, in microseconds.
   * @param endUs The clipping end time, in microseconds, or {@link Long#MIN_VALUE} for no end.
   */
  public fl1(
      p17 mediaPeriod, boolean timingDiscontinuity, long startUs, long endUs) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new el1[0];
    // The value -9223372036854775807L marks no pending discontinuity, as hasPendingDiscontinuity
    // shows. For example, timingDiscontinuity true with startUs 5000 leaves 5000 for g to report.
    pendingDiscontinuityUs = timingDiscontinuity ? startUs : -9223372036854775807L;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  @Override
  public boolean a() {
    return mediaPeriod.a();
  }

  @Override
  public long b(
      wp3[] selections,
      boolean[] mayRetainStreamFlags,
      tm9[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Each entry must be an el1 or null. Its a field is handed to the wrapped period in place of
    // the wrapper.
    sampleStreams = new el1[streams.length];
    tm9[] childStreams = new tm9[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (el1) streams[i];
      childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].a : null;
    }
    long enablePositionUs =
        mediaPeriod.b(
            selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
    // For example, positionUs 2000, a wrapped result of 1500 and endUs 10000 give 2000. An endUs
    // of 1000 would give 1000.
    long clippedEnablePositionUs = Math.max(enablePositionUs, positionUs);
    if (endUs != Long.MIN_VALUE) {
      clippedEnablePositionUs = Math.min(clippedEnablePositionUs, endUs);
    }
    // A pending discontinuity survives only as the clipped position. It is dropped when the
    // wrapped period starts at or after positionUs and shouldDropInitialDiscontinuity allows it.
    pendingDiscontinuityUs =
        hasPendingDiscontinuity()
                && !(enablePositionUs >= positionUs
                    && shouldDropInitialDiscontinuity(enablePositionUs, selections))
            ? clippedEnablePositionUs
            : -9223372036854775807L;
    for (int i = 0; i < streams.length; i++) {
      if (childStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].a != childStreams[i]) {
        // An unchanged child keeps its existing wrapper, while a new or replaced child gets a
        // fresh el1. The caller's streams array is then overwritten with the wrappers.
        sampleStreams[i] = new el1(this, childStreams[i]);
      }
      streams[i] = sampleStreams[i];
    }
    return clippedEnablePositionUs;
  }

  @Override
  public long c() {
    long bufferedPositionUs = mediaPeriod.c();
    // For example, with endUs 10000, a wrapped value of 10000 or more is reported as
    // Long.MIN_VALUE.
    if (bufferedPositionUs == Long.MIN_VALUE
        || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)) {
      return Long.MIN_VALUE;
    }
    return bufferedPositionUs;
  }

  @Override
  public long d(long positionUs, qt9 seekParameters) {
    if (positionUs == startUs) {
      return startUs;
    }
    // The a field is bounded by 0 and the distance back to startUs. The b field is bounded by 0
    // and the distance to endUs. A new qt9 is built only when either value changes.
    long clampedPositionUs = MathUtils.clamp(seekParameters.a, 0L, positionUs - startUs);
    long clampedMaxPositionUs =
        MathUtils.clamp(
            seekParameters.b,
            /* min= */ 0L,
            endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
    if (clampedPositionUs != seekParameters.a
        || clampedMaxPositionUs != seekParameters.b) {
      seekParameters = new qt9(
		      clampedPositionUs,
		      clampedMaxPositionUs);
    }
    return mediaPeriod.d(positionUs, seekParameters);
  }

  @Override
  public long e(long positionUs) {
    // The pending discontinuity is cleared and each wrapper's b flag is reset before the wrapped
    // call. Its result is then held between startUs and endUs.
    pendingDiscontinuityUs = -9223372036854775807L;
    for (el1 sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.b = false;
      }
    }
    long newPositionUs = mediaPeriod.e(positionUs);
    newPositionUs = Math.max(newPositionUs, startUs);
    return endUs != Long.MIN_VALUE ? Math.min(newPositionUs, endUs) : newPositionUs;
  }

  @Override
  public void f(SequenceableCallback sequenceableCallback) {
    // The passed argument is ignored and this wrapper is reported instead. callback stays null
    // until k has run.
    callback.f(/* sequenceable= */ this);
  }

  @Override
  public long g() {
    if (hasPendingDiscontinuity()) {
      long initialDiscontinuityUs = pendingDiscontinuityUs;
      pendingDiscontinuityUs = -9223372036854775807L;
      // With the pending value cleared, this recursive call takes the second path once. For
      // example, a pending 5000 is returned if the wrapped period gives -9223372036854775807L;
      // otherwise the clamped wrapped value is returned.
      long mediaTimeSyncUs = g();
      return mediaTimeSyncUs != -9223372036854775807L ? mediaTimeSyncUs : initialDiscontinuityUs;
    }
    long bufferedPositionUs = mediaPeriod.g();
    if (bufferedPositionUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    // Keep the wrapped period's position inside the clipping range.
    long clampedPositionUs = Math.max(bufferedPositionUs, startUs);
    return endUs != Long.MIN_VALUE ? Math.min(clampedPositionUs, endUs) : clampedPositionUs;
  }

  @Override
  public void h(p17 source) {
    if (pendingException != null) {
      // Ignore callback.
      return;
    }
    callback.h(/* source= */ this);
  }

  @Override
  public void i() {
    try {
      if (pendingException != null) {
        // A stored exception is thrown before the wrapped i is called. sneakyThrow lets any
        // Throwable, checked or not, leave without a throws clause.
        throw pendingException;
      }
      mediaPeriod.i();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void j(long positionUs) {
    mediaPeriod.j(positionUs);
  }

  @Override
  public void k(MediaPeriodCallback callback, long positionUs) {
    this.callback = callback;
    // Passing this instead of callback places this wrapper between the two, which is why h and f
    // forward to callback.
    mediaPeriod.k(/* callback= */ this, positionUs);
  }

  @Override
  public ufb l() {
    return mediaPeriod.l();
  }

  public boolean hasPendingDiscontinuity() {
    return pendingDiscontinuityUs != -9223372036854775807L;
  }

  @Override
  public boolean n(xj6 loadingInfo) {
    return mediaPeriod.n(loadingInfo);
  }

  @Override
  public long o() {
    long nextLoadPositionUs = mediaPeriod.o();
    if (nextLoadPositionUs == Long.MIN_VALUE
        || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs)) {
      return Long.MIN_VALUE;
    }
    return nextLoadPositionUs;
  }

  @Override
  public void p(long positionUs) {
    mediaPeriod.p(positionUs);
  }

  // Internal methods.

  /**
   * Returns whether the pending initial discontinuity can be dropped: true when the enable position
   * is zero or every selected format passes {@link MimeTypeRules#isCompatible}.
   *
   * @param enablePositionUs The position at which the wrapped period got enabled, in microseconds.
   * @param selections The selected track selections.
   */
  private static boolean shouldDropInitialDiscontinuity(long enablePositionUs,
      wp3[] selections) {
    if (enablePositionUs != 0) {
      for (wp3 trackSelection : selections) {
        if (trackSelection != null) {
          androidx.media3.common.b format = trackSelection.k();
          if (!MimeTypeRules.isCompatible(format.n, format.k)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it never fails and the original Throwable propagates
    // unchanged.
    throw (T) thrown;
  }
}
