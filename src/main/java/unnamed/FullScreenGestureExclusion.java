/*
 * Whenever the range changes, marks the view's whole width-by-height area, starting at 0,0, as
 * excluded from system gestures.
 */
package unnamed;

import android.graphics.Rect;

public class FullScreenGestureExclusion extends IntercomFactory {
    @Override
    public final void onRangeChanged(WindowView view, int width, int height) {
        view.setSystemGestureExclusionRects(CollectionsUtil.listOf(new Rect[] {new Rect(0, 0, width, height)}));
    }

    public FullScreenGestureExclusion(byte mode) {
        super(mode);
    }
}
