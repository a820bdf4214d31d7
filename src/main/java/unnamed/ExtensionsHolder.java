package unnamed;

/** Holds the class loader the window extensions' classes are loaded through. */
public final class ExtensionsHolder {
    public final ClassLoader classLoader;

    public ExtensionsHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
