// Stand-in for androidx.window's SafeWindowExtensionsProvider under the name the recovered window code gives it:
// the class loader in which the window extensions are looked up.
package unnamed;

public final class ExtensionsLoader {
    public final ClassLoader classLoader;

    public ExtensionsLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
