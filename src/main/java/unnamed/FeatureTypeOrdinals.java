/*
 * Builds a lookup table from FeatureTypeInternal ordinals to case numbers 1 to 5 for switch
 * statements over that enum. Any ordinal not listed keeps the default 0.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public abstract class FeatureTypeOrdinals {
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

    static {
        // Maps each feature type's ordinal to its switch case index
        int[] ordinals = new int[FeatureTypeInternal.values().length];
        // Each assignment is guarded separately, so if a constant is absent from the enum at
        // runtime, its NoSuchFieldError is swallowed and the other entries are still filled.
        try {
            ordinals[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureTypeInternal.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = ordinals;
    }
}
