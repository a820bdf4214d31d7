// Stands in for the Intercom SDK's callbacks of a conversation rating request: its result, and the success of
// submitting the chosen option.
package unnamed;

public interface RatingListener {
    void handleRatingResult(RatingResult result);

    void onSuccess();
}
