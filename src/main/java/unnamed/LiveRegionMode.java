/*
 * Two-state value for an accessibility live region, Polite or Assertive, built from an int in
 * which any non-zero value means assertive. Equality and hashing depend only on that flag.
 */
package unnamed;

public final class LiveRegionMode {

    /**
     * If true, its value is set with [LiveRegionMode.Assertive]. If false, its value is set with
     * [LiveRegionMode.Polite].
     */
    public final boolean assertive;

    /**
     * Example: LiveRegionMode(0) is Polite; LiveRegionMode(2) is Assertive and equals
     * LiveRegionMode(1).
     */
    public LiveRegionMode(int i) {
        this.assertive = i != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LiveRegionMode)) {
            return false;
        }
        boolean z = ((LiveRegionMode) other).assertive;
        return this.assertive == z;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for assertive and 0 for polite.
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.assertive;
        if (!z) {
            return "Polite";
        }
        if (z) {
            return "Assertive";
        }
        return "Unknown";
    }
}
