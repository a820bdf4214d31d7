package unnamed;

import android.view.View;

/**
 * The views of a row whose badge slides in over its caption, pill and icon.
 */
public final class ViewRefs {
    public final View titleView;
    public final View pillView;
    public final View iconView;
    public final View captionView;
    public final View badgeView;

    public ViewRefs(View titleView, View pillView, View iconView, View captionView, View badgeView) {
        this.titleView = titleView;
        this.pillView = pillView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.badgeView = badgeView;
    }
}
