package unnamed;

/**
 * An extension value that cannot change; it is its own extension and immutable extension view.
 */
public interface ImmutableExtensionData extends ExtensionData {
    ExtensionData asExtensionValue();

    ImmutableExtensionData asImmutableExtensionValue();
}
