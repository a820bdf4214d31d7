package unnamed;

import java.util.IdentityHashMap;

/**
 * Collects the parts of a HostResolution; the attributes start empty and there is no service
 * config until one is set.
 */
public final class HostResolutionBuilder {
    public ProxyAddressList addresses;
    public Object attributes = new CredentialsHolder(new IdentityHashMap());
    public Object serviceConfig;
}
