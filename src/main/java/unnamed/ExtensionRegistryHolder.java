package unnamed;

public abstract class ExtensionRegistryHolder {
    // Null when the protobuf extension registry is not on the classpath.
    public static final Class EXTENSION_REGISTRY;

    static {
        // An absent protobuf class yields null instead of failing class initialisation.
        final Class<?> c = null;
        Class<?> forName;
        try {
            forName = Class.forName("com.google.protobuf.ExtensionRegistry");
        }
        catch (final ClassNotFoundException ex) {
            forName = c;
        }
        EXTENSION_REGISTRY = forName;
    }
}
