package unnamed;

/**
 * The owner of the callbacks a loader reports to.
 */
public interface CallbackOwner {
}
