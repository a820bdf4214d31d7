package unnamed;

/**
 * A state value that an observable hands to each of its registered listeners (ChangeDispatcher kind 3).
 */
public interface ObservedState {
}
