package unnamed;

/**
 * Tells a node's layout that it must be measured again. Nothing is measured here, so no measurement
 * is held to be redone.
 */
public final class MeasurementInvalidation {
    private MeasurementInvalidation() {
    }

    public static void invalidateMeasurement(Object node) {
    }
}
