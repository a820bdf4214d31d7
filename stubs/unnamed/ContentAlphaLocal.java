// Stand-in for androidx.compose.material's LocalContentAlpha under the name lowered Java reads it by: 1 outside any provider.
package unnamed;

public final class ContentAlphaLocal {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> 1.0f, (byte) 1);

    private ContentAlphaLocal() {
    }
}
