// Stand-in for androidx.compose.material's LocalShapes under the name lowered Java reads it by: the shapes a theme provides, none outside one.
package unnamed;

public final class ShapeLocals {
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> null, (byte) 1);

    private ShapeLocals() {
    }
}
