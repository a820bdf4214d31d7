/*
 * Pre-draw callback that makes a CoordinatorLayout run its child-change pass with type 0 before
 * each frame. Returning true lets the draw go ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onPreDraw() {
        this.layout.onChildViewsChanged(0);
        return true;
    }
}
