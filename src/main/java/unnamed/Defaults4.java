/*
 * Publishes the shared DefaultsHolderImpl singleton as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults4 {
    DefaultsHolderImpl DEFAULT = DefaultsHolderImpl.INSTANCE;
}
