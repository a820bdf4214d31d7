// Stand-in for androidx.compose.foundation.layout's AndroidWindowInsets under its own name (minified as bn): one type
// of a view's window insets; e() gives its sides in pixels (none before the view has insets), which are
// also its WindowInsets sides.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class AndroidWindowInsets implements androidx.compose.foundation.layout.WindowInsets {
    private final View view;
    private final int type;

    public AndroidWindowInsets(View view, int type) {
        this.view = view;
        this.type = type;
    }

    public androidx.core.graphics.Insets e() {
        WindowInsets windowInsets = Build.VERSION.SDK_INT >= 30 ? view.getRootWindowInsets() : null;
        Insets insets = windowInsets != null ? windowInsets.getInsets(type) : Insets.NONE;
        return androidx.core.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public int getLeft(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return e().left;
    }

    @Override
    public int getTop(androidx.compose.ui.unit.Density density) {
        return e().top;
    }

    @Override
    public int getRight(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return e().right;
    }

    @Override
    public int getBottom(androidx.compose.ui.unit.Density density) {
        return e().bottom;
    }
}
