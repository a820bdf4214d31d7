// Stand-in for androidx.compose.ui.graphics.ColorFilter under the name lowered Java types it by: a tint (TintFilter) or a color matrix (MatrixColorFilter). Nothing is drawn.
package unnamed;

public interface ColorFilterSpec {
}
