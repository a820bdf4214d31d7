// Stands in for the Intercom SDK's conversation rating presenter (the rating remark dialog's) under the name the
// lowered Java uses: whether a rating request is under way, whether an error tells that the rating window has closed,
// and its refresh and view updates as plain values (no messenger runs here).
package unnamed;

public final class RatingPresenter {
    public boolean busy;
    public boolean refreshed;
    public boolean viewsUpdated;

    /** No Intercom service answers here, so no error tells of a closed rating window. */
    public static boolean isWindowClosed(ApiError error) {
        return false;
    }

    public void refresh() {
        this.refreshed = true;
    }

    public void updateViews() {
        this.viewsUpdated = true;
    }
}
