package unnamed;

/**
 * An event about a layout pass, taken by handlers that only check that one was given.
 */
public interface LayoutEvent {
}
