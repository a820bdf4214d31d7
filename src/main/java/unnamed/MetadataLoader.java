package unnamed;

/**
 * Loads the emoji font's metadata and completes the given state with it, or fails it.
 */
public interface MetadataLoader {
    void runOnExecutor(BaseAnimationState callback);
}
