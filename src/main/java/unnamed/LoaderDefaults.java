/*
 * Singleton holder that exposes ComposerSlot.DEFAULT as the default policy, set once at class
 * initialization.
 */
package unnamed;

public final class LoaderDefaults {
    public static final LoaderDefaults INSTANCE;
    public static final ComposerSlot defaultPolicy;

    static {
        INSTANCE = new LoaderDefaults();
        defaultPolicy = ComposerSlot.DEFAULT;
    }
}
