/*
 * Exposes a primary and a secondary provider as one pair of getters.
 */
package unnamed;

public interface ComponentProviderPair {
    PrimaryProvider getPrimaryProvider();
    SecondaryProvider getSecondaryProvider();
}
