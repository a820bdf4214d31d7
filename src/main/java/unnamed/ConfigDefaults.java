/*
 * Picks default configs from bit flags in n: a set bit 0 leaves first null and a set bit 1 leaves
 * second null. For example, n = 1 gives first null and second DefaultSecondaryConfig.INSTANCE.
 */
package unnamed;

public final class ConfigDefaults {
    public final PrimaryConfig first;
    public final SecondaryConfig second;

    public ConfigDefaults(int n) {
        DefaultPrimaryConfig primary = (n & 1) != 0 ? null : DefaultPrimaryConfig.INSTANCE;
        DefaultSecondaryConfig secondary = (n & 2) == 0 ? DefaultSecondaryConfig.INSTANCE : null;
        this.first = primary;
        this.second = secondary;
    }
}
