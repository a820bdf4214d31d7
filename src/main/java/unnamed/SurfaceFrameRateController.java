/*
 * Tracks a surface's detected frame rate and passes it as a frame-rate hint on API level 30 and
 * later. updateFrameRate takes a rate from the estimator's synced matcher, or falls back to the
 * target rate. It filters out small or premature changes, then calls applyFrameRate.
 * applyFrameRate scales the rate and pushes it only when it differs from the last applied value.
 * clearFrameRate resets the hint to 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

public final class SurfaceFrameRateController {
    /**
     * Five seconds in nanoseconds. Once the matched frames span at least this long, a change of
     * 0.1 fps is enough to update the rate.
     */
    private static final long MIN_TIME_BETWEEN_FRAME_RATE_CHANGES_NS = 5000000000L;
    public float appliedFrameRate;
    public final Context context;
    public float frameRate;
    public float frameRateScale = 1.0f;
    public final FrameRateEstimator frameRateEstimator;
    public int compatibility = 0;
    public Surface surface = null;
    /**
     * -1 means no known rate, both here and for frameRate in the comparisons below.
     */
    public float targetFrameRate = -1.0f;
    public long estimateStart;
    public long estimateEnd;
    public long renderInterval;
    public long lastRenderTime;
    public long frameCount = 0;
    public long estimateDelta;
    public long droppedFrames;
    public boolean started;
    public DisplayFrameListener playbackListener = null;
    public long lastFrameTime = 0;
    public long lastChangeTime = 0;

    public SurfaceFrameRateController(Context context) {
        this.context = context;
        FrameRateEstimator estimator = new FrameRateEstimator();
        estimator.currentMatcher = new FrameMatcher();
        estimator.candidateMatcher = new FrameMatcher();
        // No frame seen yet.
        estimator.lastFrameTimeNs = -9223372036854775807L;
        this.frameRateEstimator = estimator;
    }

    public final void resetCounters() {
        this.frameCount = 0L;
        // -1 marks estimateStart and droppedFrames as not yet set after a reset.
        this.estimateStart = -1L;
        this.droppedFrames = -1L;
        this.lastFrameTime = 0L;
        this.lastChangeTime = 0L;
    }

    public final void updateFrameRate() {
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null) {
            FrameRateEstimator estimator = this.frameRateEstimator;
            float f;
            if (((FrameMatcher) estimator.currentMatcher).isSynced()) {
                if (((FrameMatcher) estimator.currentMatcher).isSynced()) {
                    FrameMatcher matcher = (FrameMatcher) estimator.currentMatcher;
                    long count = matcher.matchingFrameCount;
                    // Turns the average matched frame duration in nanoseconds into frames per
                    // second. For example, 60 frames that sum to 1,000,000,000 ns average
                    // 16,666,666 ns, which gives about 60.0.
                    f = (float) (1000000000.0d / (count != 0L ? matcher.matchingDurationSumNs / count : 0L));
                } else {
                    f = -1.0f;
                }
            } else {
                f = this.targetFrameRate;
            }
            float f2 = this.frameRate;
            if (f != f2) {
                if (f != -1.0f && f2 != -1.0f) {
                    // A long stable match allows reacting to smaller rate changes.
                    float threshold = ((FrameMatcher) estimator.currentMatcher).isSynced()
                            && (((FrameMatcher) estimator.currentMatcher).isSynced()
                                    ? ((FrameMatcher) estimator.currentMatcher).matchingDurationSumNs
                                    : -9223372036854775807L) >= MIN_TIME_BETWEEN_FRAME_RATE_CHANGES_NS ? 0.1f : 1.0f;
                    // Ignores changes below the threshold. Replacing 60.0 with 59.94 differs by
                    // only 0.06, so it is skipped even after a long match.
                    if (!(Math.abs(f - this.frameRate) >= threshold)) {
                        return;
                    }
                } else if (f == -1.0f && estimator.framesWithoutSync < 30) {
                    return;
                }
                this.frameRate = f;
                applyFrameRate(false);
            }
        }
    }


    public final void applyFrameRate(boolean force) {
        Surface surface;
        float application;
        // A compatibility of Integer.MIN_VALUE disables all hint updates, and so does an invalid
        // surface.
        if (Build.VERSION.SDK_INT < 30 || (surface = this.surface) == null || this.compatibility == Integer.MIN_VALUE || !surface.isValid()) {
            return;
        }
        // An unstarted controller or an unknown rate applies 0. Otherwise the rate is scaled; for
        // example, frameRate 30 with scale 2 applies 60.
        if (this.started && this.frameRate != -1.0f) {
            application = this.frameRate * this.frameRateScale;
        } else {
            application = 0.0f;
        }
        if (force || this.appliedFrameRate != application) {
            this.appliedFrameRate = application;
            SurfaceFrameRateApi.setFrameRate(this.surface, this.appliedFrameRate);
        }
    }

    public final void clearFrameRate() {
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null && this.compatibility != Integer.MIN_VALUE) {
            if (this.appliedFrameRate != 0.0f && this.surface.isValid()) {
                this.appliedFrameRate = 0.0f;
                SurfaceFrameRateApi.setFrameRate(this.surface, 0.0f);
            }
        }
    }
}
