// Stand-in for androidx.compose.material's LocalTextSelectionColors under the name lowered Java reads it by: the selection colours a theme provides, none outside one; and for the local of the theme's AppColorScheme (LOCAL_COLORS).
package unnamed;

public final class ColorSchemeLocals {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> null, (byte) 1);

    /** The theme's colour scheme: only a theme provides one, so reading it outside a theme fails. */
    public static final ComposeEntryFactory LOCAL_COLORS = new ComposeEntryFactory(() -> {
        throw new IllegalStateException("No AppColorScheme provided");
    }, (byte) 1);

    private ColorSchemeLocals() {
    }
}
