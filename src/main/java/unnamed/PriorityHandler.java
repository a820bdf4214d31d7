package unnamed;

/**
 * An input added to a dispatcher with a priority (0 overlay, 1 default) instead of none.
 */
public interface PriorityHandler extends DispatchListener {
}
