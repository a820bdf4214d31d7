// Stands in for the Intercom SDK's conversation rating view controller under the name the lowered Java uses: its
// container view, whether a rating is being submitted, and the progress, success and finished states as plain
// values (no messenger runs here).
package unnamed;

public final class RatingController {
    public Object container;
    public boolean submitting;
    public boolean progressShown;
    public boolean successShown;
    public boolean finished;

    public static boolean isSuccess(RatingResult result) {
        return result != null && result.successful;
    }

    public void showRatingSuccess() {
        this.successShown = true;
    }

    public void hideProgress() {
        this.progressShown = false;
    }

    public void finish() {
        this.finished = true;
    }
}
