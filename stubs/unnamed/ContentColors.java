// Stand-in for androidx.compose.material's LocalContentColor under the name lowered Java reads it by: black outside any provider.
package unnamed;

public final class ContentColors {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> new ColorConstants(ColorConstants.OPAQUE), (byte) 1);

    private ContentColors() {
    }
}
