// Stand-in for androidx.compose.material's LocalRippleConfiguration and ripple()'s default bounded ripple under the name lowered Java reads it by: no configuration outside a provider.
package unnamed;

public final class ColorDefaults {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> null, (byte) 1);

    public static final androidx.compose.material3.RippleIndication fallback = Ripples.ripple(Float.NaN, 6, 0L, true);

    private ColorDefaults() {
    }
}
