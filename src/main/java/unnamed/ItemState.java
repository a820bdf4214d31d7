package unnamed;

/**
 * The state of a list item as its content is composed: whether it is active and whether it is
 * ready to be shown.
 */
public class ItemState {
    public boolean active;
    public boolean ready;
}
