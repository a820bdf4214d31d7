/*
 * A single-method callback that receives a RatingResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(RatingResult result);
}
