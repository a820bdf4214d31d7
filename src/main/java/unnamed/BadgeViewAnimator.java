package unnamed;

/**
 * Shows or hides a row's badge: keeps the row's views for the animation.
 */
public final class BadgeViewAnimator {
    public final ViewRefs viewRefs;

    public BadgeViewAnimator(ViewRefs viewRefs) {
        this.viewRefs = viewRefs;
    }
}
