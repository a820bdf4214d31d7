/*
 * Abstract type that joins BaseComponent with two interfaces and declares no members of its own.
 */
package unnamed;

public abstract class BaseSettingsItem extends BaseComponent implements ComponentContract, MarkerInterface {
}
