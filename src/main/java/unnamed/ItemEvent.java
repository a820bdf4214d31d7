package unnamed;

/**
 * An event about a list item, taken by handlers that only check that one was given.
 */
public interface ItemEvent {
}
