package unnamed;

/**
 * What every camera surface reports: whether it is ready and whether it supports the feature its
 * wrapper asks about.
 */
public interface CameraInterface {
    boolean isReady();

    boolean supportsFeature();
}
