package unnamed;

/**
 * What the service loader asks of a provider (TransitUiUtils2.loadServices): whether it is
 * available here (k), and its priority, by which the available ones are ranked.
 */
public interface ServiceProviderAccessor {
    boolean k(Object provider);

    int getPriority(Object provider);
}
