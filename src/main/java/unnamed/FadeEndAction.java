package unnamed;

import android.view.View;

/**
 * Runs when one view of a badge row ends its fade. Kinds 0, 1 and 2 (caption, pill, icon) are
 * hidden once the badge shows over them; kind 3 (the badge) is hidden once it slides out.
 */
public final class FadeEndAction implements Runnable {
    private final boolean show;
    private final boolean hasBadge;
    private final ViewRefs viewRefs;
    private final byte kind;

    public FadeEndAction(boolean show, boolean hasBadge, ViewRefs viewRefs, byte kind) {
        this.show = show;
        this.hasBadge = hasBadge;
        this.viewRefs = viewRefs;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean badgeShown = show && hasBadge;
        switch (kind) {
            case 0:
                if (badgeShown) {
                    viewRefs.captionView.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                if (badgeShown) {
                    viewRefs.pillView.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                if (badgeShown) {
                    viewRefs.iconView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                if (!badgeShown) {
                    viewRefs.badgeView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
