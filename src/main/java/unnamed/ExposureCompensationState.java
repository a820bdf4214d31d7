/*
 * Reads the camera's exposure compensation range and step once, at construction, and records
 * whether compensation can be used. The range falls back to ZeroIntegerRange.ZERO_RANGE when the
 * metadata has none. The step is read only when the range is usable; otherwise it is
 * Rational.ZERO. The constructor leaves listener and controller unset.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensationState {
    public final CoroutineExecutorHolder scope;
    public final CameraRequestSettings requestKeys;
    public final Range compensationRange;
    public final Rational compensationStep;
    public final boolean compensationSupported;
    public CompensationListener listener;
    public CompensationController controller;

    public ExposureCompensationState(
        CameraInfoHolder cameraPipe,
        CoroutineExecutorHolder scope,
        CameraRequestSettings requestKeys
    ) {
        this.scope = scope;
        this.requestKeys = requestKeys;
        CameraMetadataSource characteristics = cameraPipe.metadata;
        CameraCharacteristics.Key<Range<Integer>> key = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        Object range = ZeroIntegerRange.ZERO_RANGE;
        // cameraPipe.metadata must be a CameraMetadataImpl, or this cast throws
        // ClassCastException.
        CameraMetadataImpl metadata = (CameraMetadataImpl) characteristics;
        Object value = metadata.get(key);
        if (value != null) range = value;
        compensationRange = (Range) range;
        // Supported unless either bound of the range is zero
        boolean supported = false;
        Integer upper = (Integer) compensationRange.getUpper();
        // A null bound counts as nonzero; for example [-12, 12] is supported, while [0, 4] and [0,
        // 0] are not.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = (Integer) compensationRange.getLower();
            if (lower == null || lower.intValue() != 0) {
                supported = true;
            }
        }
        compensationSupported = supported;
        if (supported) {
            CameraCharacteristics.Key<Rational> key2 = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            Rational rational = (Rational) metadata.get(key2);
            compensationStep = rational;
        } else {
            Rational rational = Rational.ZERO;
            compensationStep = rational;
        }
    }
}
