// Stand-in for androidx.compose.material's LocalIndication under the name lowered Java reads it by: none outside a theme.
package unnamed;

public final class BorderLocals {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> null, (byte) 1);

    private BorderLocals() {
    }
}
