// Stands in for the Intercom SDK's callback of a submitted conversation rating option (its result comes
// through ResultListener).
package unnamed;

public interface RatingListener {
    void onSuccess();
}
