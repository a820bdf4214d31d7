// Stand-in for Compose foundation's MagnifierStyle companion under the name the lowered `unnamed` callers use.
package unnamed;

public final class MagnifierConfigs {
    private MagnifierConfigs() {
    }

    /** MagnifierStyle.TextDefault: the platform's own size, corners and elevation, clipped, no fish-eye. */
    public static final MagnifierConfig DEFAULT = new MagnifierConfig(0x7FC000007FC00000L, Float.NaN, Float.NaN, true, false);
}
