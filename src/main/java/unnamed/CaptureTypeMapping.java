/*
 * Builds a lookup table from CameraX capture-type ordinals to the case numbers 1 to 6 that switch
 * statements on that enum use.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public abstract class CaptureTypeMapping {
    /**
     * Indexed by ordinal; an entry left at 0 means the constant has no case here.
     */
    public static final int[] $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType;

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the others are still filled.
        int[] ordinals = new int[UseCaseConfigFactory$CaptureType.values().length];
        try {
            ordinals[UseCaseConfigFactory$CaptureType.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UseCaseConfigFactory$CaptureType.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UseCaseConfigFactory$CaptureType.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UseCaseConfigFactory$CaptureType.METERING_REPEATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UseCaseConfigFactory$CaptureType.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UseCaseConfigFactory$CaptureType.VIDEO_CAPTURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType = ordinals;
    }
}
