package unnamed;

/**
 * Hears the result of a name resolution.
 */
public interface ResolutionListener {
    void onResult(HostResolution resolution);
}
