/*
 * Opens a named resource as a stream from inside a privileged block. It uses the loader's class
 * loader when one is set and the system class loader otherwise. Both lookups return null when the
 * resource is not found, and run returns that null.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction {

    public final String resourceName;
    public final ResourceLoader loader;

    public ResourceStreamAction(ResourceLoader loader, String resourceName) {
        this.loader = loader;
        this.resourceName = resourceName;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = loader.classLoader;
        if (classLoader != null) {
            return classLoader.getResourceAsStream(resourceName);
        } else {
            return ClassLoader.getSystemResourceAsStream(resourceName);
        }
    }
}
