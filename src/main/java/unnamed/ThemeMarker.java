/*
 * Adds no members; it only marks a subtype of ComponentProviderPair.
 */
package unnamed;

public interface ThemeMarker extends ComponentProviderPair {
}
