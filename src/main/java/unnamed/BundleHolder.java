package unnamed;

/**
 * Holds the callback that SwitchTask kind 23 hands its built bundle to; with none, no bundle is
 * built.
 */
public final class BundleHolder {
    public BundleCallback callback;
}
