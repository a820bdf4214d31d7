// Stand-in for androidx.compose.ui.graphics' Path (its Android implementation) under the name the re-homed drawing
// code gives it: it carries the android.graphics.Path it is drawn with and gives its bounds.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathRef {
    public final Path internalPath = new Path();

    public final FloatRect getBounds() {
        RectF bounds = new RectF();
        internalPath.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
