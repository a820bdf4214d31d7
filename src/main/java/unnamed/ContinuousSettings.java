/*
 * A mutable holder read and written field by field; the constants copy dyn4j's defaults for
 * maximum translation, maximum rotation and linear tolerance.
 */
package unnamed;

import org.dyn4j.dynamics.ContinuousDetectionMode;
import org.dyn4j.dynamics.Settings;

/** Step and continuous-collision settings of the physics world. */
public final class ContinuousSettings {
    public static final double DEFAULT_TRANSLATION_LIMIT = Settings.DEFAULT_MAXIMUM_TRANSLATION;
    public static final double DEFAULT_ROTATION_LIMIT = Settings.DEFAULT_MAXIMUM_ROTATION;
    public static final double DEFAULT_TOLERANCE_LIMIT = Settings.DEFAULT_LINEAR_TOLERANCE;
    /**
     * Fields start at zero and null, not at the constants.
     */
    public double stepDuration;
    public double translationLimit;
    public double rotationLimit;
    public double toleranceLimit;
    public ContinuousDetectionMode detectionMode;
}
