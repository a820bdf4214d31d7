// Stand-in for androidx.compose.material's LocalTextSelectionColors under the name lowered Java reads it by: the selection colours a theme provides, none outside one.
package unnamed;

public final class ColorSchemeLocals {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> null, (byte) 1);

    private ColorSchemeLocals() {
    }
}
