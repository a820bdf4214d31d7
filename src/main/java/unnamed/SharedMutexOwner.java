/*
 * Each instance creates its own kotlinx.coroutines.sync.a and wraps the supplied SharedState in a
 * new StateWrapper.
 */
package unnamed;

public final class SharedMutexOwner {
    public final kotlinx.coroutines.sync.a lock = new kotlinx.coroutines.sync.a();
    public final StateWrapper sharedState;

    public SharedMutexOwner(SharedState state) {
        sharedState = new StateWrapper(state);
    }
}
