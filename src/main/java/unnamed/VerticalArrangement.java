// Stand-in for androidx.compose.foundation.layout's Arrangement.Vertical under the name the
// re-homed layout code in `unnamed` uses: it places children of the given sizes down a column of
// totalSize pixels, writing each child's top into outPosition, with spacing dp between them.
package unnamed;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
    void arrange(DensityScope density, int totalSize, int[] size, int[] outPosition);

    /** The space between two children in dp; none unless the arrangement sets one. */
    default float getSpacing() {
        return 0.0f;
    }
}
