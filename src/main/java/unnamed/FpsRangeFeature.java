/*
 * Camera feature of type FPS_RANGE whose no-argument constructor fixes both the minimum and the
 * maximum frame rate at 60.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public final class FpsRangeFeature extends CameraFeature {
    public static final Range FPS_RANGE_BOUNDS = new Range<>(30, 30);
    public final byte minFps;
    public final byte maxFps;
    public final FeatureTypeInternal featureType;

    public FpsRangeFeature() {
        minFps = 60;
        maxFps = 60;
        featureType = FeatureTypeInternal.FPS_RANGE;
    }

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return featureType;
    }

    @Override
    public final String toString() {
        // Prints both rates; for the default instance this gives FpsRangeFeature(minFps=60,
        // maxFps=60).
        return "FpsRangeFeature(minFps=" + ((int) this.minFps) + ", maxFps=" + ((int) this.maxFps) + ')';
    }
}
