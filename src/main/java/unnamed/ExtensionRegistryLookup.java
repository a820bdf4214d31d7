/*
 * Looks up the protobuf ExtensionRegistry class by name once, when the class loads; the field
 * stays null if the lookup fails.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class cls = null;
        try {
            cls = Class.forName("androidx.glance.appwidget.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }
        extensionRegistryClass = cls;
    }
}
