/*
 * Holds one shared ListenerRegistry built from a static default RegistryConfig.
 */
package unnamed;

public final class ConfigHolder3 {
    /**
     * Must stay declared before instance: static fields initialize in order, so otherwise store
     * would receive null.
     */
    public static final RegistryConfig defaultConfig = new RegistryConfig(true, null, null);

    public static final ConfigHolder3 instance = new ConfigHolder3();

    public final ListenerRegistry store = new ListenerRegistry(ConfigHolder3.defaultConfig);
}
