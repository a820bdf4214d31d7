package unnamed;

/**
 * Takes an item handed on to it.
 */
public interface ItemConsumer {
    void accept(Object item);
}
