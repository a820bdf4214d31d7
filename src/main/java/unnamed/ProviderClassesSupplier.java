package unnamed;

/**
 * Gives a value when asked (TransitUiUtils2.loadServices: the provider classes to instantiate on
 * Android).
 */
public interface ProviderClassesSupplier {
    Object get();
}
