// Stand-in for material3's LocalTextStyle under the name lowered Java reads it by (localTextStyle; current in SnackbarContent): TextStyle.Default outside any provider.
package unnamed;

public final class TextStyleLocals {
    public static final ComposeEntryFactory localTextStyle = new ComposeEntryFactory(() -> androidx.compose.ui.text.TextStyle.Companion.getDefault(), (byte) 1);
    public static final ComposeEntryFactory current = localTextStyle;

    private TextStyleLocals() {
    }
}
