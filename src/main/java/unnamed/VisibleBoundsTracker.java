package unnamed;

import android.graphics.Rect;

/** A bounds target told the view's visible rectangle, in window coordinates, whenever it changes. */
public interface VisibleBoundsTracker extends VisibleBoundsTarget {
    void onVisibleBoundsChanged(Rect visibleBounds);
}
