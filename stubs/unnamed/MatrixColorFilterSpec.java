// Stand-in for androidx.compose.ui.graphics.ColorMatrixColorFilter: the platform filter it wraps and the color matrix it was built from. Nothing is drawn.
package unnamed;

import android.graphics.ColorMatrixColorFilter;

public final class MatrixColorFilterSpec implements ColorFilterSpec {
    public final ColorMatrixColorFilter nativeFilter;
    public float[] matrix;

    public MatrixColorFilterSpec(ColorMatrixColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
