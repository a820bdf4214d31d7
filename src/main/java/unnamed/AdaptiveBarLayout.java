package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A bar whose title, start, end and secondary views sit side by side, or stacked when they no
 * longer fit in the root; isStacked tells which layout it has.
 */
public final class AdaptiveBarLayout {
    public final View rootView;
    public final View titleView;
    public final View startView;
    public final View endView;
    public final View secondaryView;
    public boolean isStacked;

    public AdaptiveBarLayout(View rootView, View titleView, View startView, View endView, View secondaryView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.startView = startView;
        this.endView = endView;
        this.secondaryView = secondaryView;
    }

    /** The view's measured width plus its start and end margins; 0 for a missing view. */
    public static int measuredWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getMeasuredWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
