package unnamed;

/**
 * Receives the action of an agency selector cell that was tapped.
 */
public interface AgencySelectorListener extends ComposableFunction {
}
