/*
 * Holds the views of one swipeable search result row. Every field comes straight from a
 * constructor argument except imageFrame, which is taken from the image view when the binding is
 * built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** The views of search_actionable_cell, one search result row that can be swiped to its action. */
public final class ActionableCellBinding {
    public final FrameLayout root;
    public final View actionView;
    public final View bottomDivider;
    public final View connectingLinesView;
    /** The frame around the result's image. */
    public final View imageFrame;
    public final View imageView;
    public final View infoTagView;
    public final View mainView;
    public final View rightActionView;
    public final View subtitleView;
    public final View swipeReveal;
    public final View titleView;

    /**
     * There is no imageFrame parameter; that field is derived from imageView below.
     */
    public ActionableCellBinding(FrameLayout root, View actionView, View bottomDivider, View connectingLinesView,
            View imageView, View infoTagView, View mainView, View rightActionView, View subtitleView, View swipeReveal,
            View titleView) {
        this.root = root;
        this.actionView = actionView;
        this.bottomDivider = bottomDivider;
        this.connectingLinesView = connectingLinesView;
        // Read once, so the image view must already sit in a View parent: a detached view gives
        // null here, and later reparenting is not reflected.
        this.imageFrame = (View) imageView.getParent();
        this.imageView = imageView;
        this.infoTagView = infoTagView;
        this.mainView = mainView;
        this.rightActionView = rightActionView;
        this.subtitleView = subtitleView;
        this.swipeReveal = swipeReveal;
        this.titleView = titleView;
    }
}
