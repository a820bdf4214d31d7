// Stand-in for androidx.compose.material's LocalColors under the name lowered Java reads it by: Material's light colours outside a theme.
package unnamed;

public final class ColorSchemeLocal {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(ColorSchemeState::light, (byte) 1);

    private ColorSchemeLocal() {
    }
}
