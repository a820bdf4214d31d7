package unnamed;

/**
 * What resolving a host name gave: its address groups (or the failure), the attributes, and the
 * service config.
 */
public final class HostResolution {
    public final ProxyAddressList addressesOrError;
    public final CredentialsHolder attributes;
    public final ProxyTarget serviceConfig;

    public HostResolution(ProxyAddressList addressesOrError, CredentialsHolder attributes, ProxyTarget serviceConfig) {
        this.addressesOrError = addressesOrError;
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    public static HostResolutionBuilder newBuilder() {
        return new HostResolutionBuilder();
    }
}
