// Stand-in for androidx.compose.material's Shapes under the name lowered Java reads it by: the theme's shape for medium components (cards).
package unnamed;

public final class ShapeTheme {
    public final ColorSpec medium;

    public ShapeTheme(ColorSpec medium) {
        this.medium = medium;
    }
}
