/*
 * Immutable pair of providers; the constructor takes the secondary provider first and the primary
 * second.
 */
package unnamed;

public final class ProviderPair {
    public final PrimaryProvider primaryProvider;
    public final SecondaryProvider secondaryProvider;

    public ProviderPair(SecondaryProvider secondary, PrimaryProvider primary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }
}
