/*
 * Passes an ExtensionSet to InstanceHolderBase; loading the class creates one instance with a
 * fresh ExtensionSet and keeps no reference to it.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceHolderBase {
    static {
        ExtensionSet extensionRegistry = new ExtensionSet();
        new DefaultInstanceHolder(extensionRegistry);
    }

    public DefaultInstanceHolder(ExtensionSet extensionRegistry) {
        super(extensionRegistry);
    }
}
