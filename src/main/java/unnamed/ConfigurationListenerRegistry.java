/*
 * Registers and unregisters Consumer4 listeners for configuration changes.
 */
package unnamed;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(Consumer4 listener);

    void removeOnConfigurationChangedListener(Consumer4 listener);
}
