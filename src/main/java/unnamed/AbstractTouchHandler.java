package unnamed;

/**
 * Declares no members of its own; subclasses carry the Flow contract.
 */
public abstract class AbstractTouchHandler implements Flow {
}
