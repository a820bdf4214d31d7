package unnamed;

import android.view.View;

/**
 * A menu popup anchored to a view. tryShow shows it when it has an anchor (or it already shows);
 * showPopup shows it at the given offset.
 */
public class ViewAnimationTask {
    public View anchor;
    public boolean showing;

    public boolean tryShow() {
        if (this.showing) {
            return true;
        }
        if (this.anchor == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        this.showing = true;
    }
}
